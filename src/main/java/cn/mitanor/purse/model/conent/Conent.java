/*
 * Groups an errorCode and a msg string with a list of ContenBean entries; none of the three can be
 * set through this class.
 */
package cn.mitanor.purse.model.conent;

import java.util.List;

public class Conent {
    private String errorCode;
    private String msg;
    /**
     * Null rather than empty when never filled, so check it before iterating.
     */
    private List<ContenBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContenBean> getInfo() {
        return info;
    }
}
