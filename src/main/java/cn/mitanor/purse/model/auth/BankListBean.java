/*
 * Reply with a text errorCode, a msg and a list of InfoBeans; with Gson, a missing list stays
 * null.
 */
package cn.mitanor.purse.model.auth;

import java.util.List;

public class BankListBean {
    private String errorCode;
    private String msg;
    private List<InfoBeans> info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoBeans> getInfo() {
        return info;
    }
}
