/*
 * Wraps an error code and a list of RetaInfoBean entries; the list is null, not empty, until
 * filled.
 */
package cn.mitanor.purse.model.reta;

import java.util.List;

public class GetRateInifBean {
    private String errorCode;
    private List<RetaInfoBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<RetaInfoBean> getInfo() {
        return info;
    }
}
