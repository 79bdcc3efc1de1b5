/*
 * Read-only pair of title and content strings, each null unless set by reflection.
 */
package cn.mitanor.purse.model.conent;

public class ContenBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
