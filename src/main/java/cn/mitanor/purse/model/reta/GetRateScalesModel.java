/*
 * Holds an error code, a message and a list of InfoBeanList entries, all read-only and null until
 * filled.
 */
package cn.mitanor.purse.model.reta;

import java.util.List;

public class GetRateScalesModel {
    private String errorCode;
    private String msg;
    private List<InfoBeanList> info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoBeanList> getInfo() {
        return info;
    }
}
