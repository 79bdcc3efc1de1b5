/*
 * Holds info and token, which callers may set, beside an error code and message that have getters
 * only, so those two stay null unless the fields are filled from outside this class.
 */
package cn.mitanor.purse.model.regist;

public class RegistModel {
    private String info;
    private String token;
    private String errorCode;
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

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
