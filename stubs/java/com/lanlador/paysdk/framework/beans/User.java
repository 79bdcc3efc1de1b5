// Stands in for the lanlador pay SDK's User (com.lanlador.paysdk.framework.beans): the answer to a login.
package com.lanlador.paysdk.framework.beans;

public class User {
    /** 0 is success, -1 an error; other codes come with a message. */
    public int code;
    private boolean success;
    private String msg;
    private String token;
    private long memberId;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberId() {
        return memberId;
    }
}
