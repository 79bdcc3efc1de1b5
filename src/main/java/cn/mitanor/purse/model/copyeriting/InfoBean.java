/*
 * Describes one item by a title and content string, plus a list of PrintBean entries each holding
 * two image strings.
 */
package cn.mitanor.purse.model.copyeriting;

import java.util.List;

public class InfoBean {
    private String title;
    private String content;
    private List<PrintBean> print;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<PrintBean> getPrint() {
        return print;
    }
}
