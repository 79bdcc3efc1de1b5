/*
 * Has settable info and token plus a status string. status has only a getter and so stays null
 * unless filled reflectively.
 */
package cn.mitanor.purse.model.maincard;

public class GetPriceModel {
    private String info;
    private String token;
    private String status;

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

    public String getStatus() {
        return status;
    }
}
