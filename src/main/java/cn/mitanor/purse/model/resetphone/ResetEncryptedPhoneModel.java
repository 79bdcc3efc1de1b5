/*
 * Mutable info and token sit beside a read-only status and message; no code in the class assigns
 * those two, so both stay null until the fields are filled.
 */
package cn.mitanor.purse.model.resetphone;

public class ResetEncryptedPhoneModel {
    private String info;
    private String token;
    private String status;
    private String msg;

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

    public String getMsg() {
        return msg;
    }
}
