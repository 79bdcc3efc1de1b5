/*
 * Error code plus a list of ServiceManagersBean records; the list is null until filled.
 */
package cn.mitanor.purse.model.service;

import java.util.List;

public class ServiceManagersInfo {
    private String errorCode;
    private List<ServiceManagersBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<ServiceManagersBean> getInfo() {
        return info;
    }
}
