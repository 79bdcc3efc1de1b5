/*
 * Reply with status and msg, both strings, so status compares as text.
 */
package cn.mitanor.purse.model.auth;

public class UserAuthBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
