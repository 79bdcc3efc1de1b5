/*
 * Wraps an errorCode with a read-only list of MageInfoList entries.
 */
package cn.mitanor.purse.model.mag;

import java.util.List;

public class MageContent {
    private String errorCode;
    private List<MageInfoList> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<MageInfoList> getInfo() {
        return info;
    }
}
