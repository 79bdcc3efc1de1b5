/*
 * Read-only reply of three strings (error code, message and info) with no setters.
 */
package cn.mitanor.purse.model.upgrade;

public class WXPayWeiXinModel {
    private String errorCode;
    private String msg;
    private String info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getInfo() {
        return info;
    }
}
