/*
 * Wraps an errorCode with a read-only list of ServiceInfoBean entries.
 */
package cn.mitanor.purse.model.problems;

import java.util.List;

public class ServiceProblemsList {
    private String errorCode;
    private List<ServiceInfoBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<ServiceInfoBean> getInfo() {
        return info;
    }
}
