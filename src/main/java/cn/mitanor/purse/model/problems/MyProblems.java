/*
 * Wraps an errorCode with a read-only list of this package's InfoBean entries.
 */
package cn.mitanor.purse.model.problems;

import java.util.List;

public class MyProblems {
    private String errorCode;
    private List<InfoBean> info;

    public String getErrorCode() {
        return errorCode;
    }

    public List<InfoBean> getInfo() {
        return info;
    }
}
