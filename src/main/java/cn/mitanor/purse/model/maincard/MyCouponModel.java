/*
 * Keeps an info string and a token string, each independently settable and null by default.
 */
package cn.mitanor.purse.model.maincard;

public class MyCouponModel {
    private String info;
    private String token;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
