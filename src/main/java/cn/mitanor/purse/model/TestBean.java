/*
 * Pairs a name with a selected flag that the constructor passes to the inherited setSelected.
 */
package cn.mitanor.purse.model;

public class TestBean extends SelectedBean {
    private String name;

    public TestBean(String name, boolean selected) {
        this.name = name;
        setSelected(selected);
    }
}
