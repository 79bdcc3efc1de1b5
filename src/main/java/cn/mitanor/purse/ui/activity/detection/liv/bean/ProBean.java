/*
 * Holds an integer authentication status and its message text as a plain mutable bean, with no
 * validation on either field.
 */
package cn.mitanor.purse.ui.activity.detection.liv.bean;

public class ProBean {

    private int authStatus;

    /**
     * 认证状态描述
     */

    private String msg;


    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
