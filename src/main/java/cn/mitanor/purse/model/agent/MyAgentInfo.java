/*
 * Holds errorCode as text beside an info object of type MyInfoBean, both read from the reply.
 */
package cn.mitanor.purse.model.agent;

public class MyAgentInfo {
    private String errorCode;
    private MyInfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public MyInfoBean getInfo() {
        return info;
    }
}
