/*
 * Wraps an errorCode with a list of this package's InfoBean items; both are exposed through
 * getters only.
 */
package cn.mitanor.purse.model.copyeriting;

import java.util.List;

public class CopywritingInfoBean {
    private String errorCode;
    private List<InfoBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<InfoBean> getInfo() {
        return info;
    }
}
