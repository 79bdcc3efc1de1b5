/*
 * Holds one selection flag, false until setSelected is called.
 */
package cn.mitanor.purse.model;

public class SelectedBean {
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
