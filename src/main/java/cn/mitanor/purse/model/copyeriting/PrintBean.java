/*
 * Read-only pair of strings, thumbnail and original; with no setters, both stay null unless filled
 * reflectively.
 */
package cn.mitanor.purse.model.copyeriting;

public class PrintBean {
    private String thumbnail;
    private String original;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getOriginal() {
        return original;
    }
}
