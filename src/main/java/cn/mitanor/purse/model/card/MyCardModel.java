/*
 * Holds a reply's info and token strings, with a getter and setter for each.
 */
package cn.mitanor.purse.model.card;

public class MyCardModel {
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
