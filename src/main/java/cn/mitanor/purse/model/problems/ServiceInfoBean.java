/*
 * Read-only pair of id and content strings, both null unless filled reflectively.
 */
package cn.mitanor.purse.model.problems;

public class ServiceInfoBean {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
