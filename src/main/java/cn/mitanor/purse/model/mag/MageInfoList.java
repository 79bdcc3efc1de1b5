/*
 * One entry of content text and an addTime string, both read-only.
 */
package cn.mitanor.purse.model.mag;

public class MageInfoList {
    private String content;
    private String addTime;

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
