package cn.mitanor.purse.base;

/**
 * Opened reply of user/authUp: errorCode "0" is success, msg says why not.
 */
public class CardBean {
    private String errorCode;
    private String msg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
