/*
 * Holds a display name and an optional id and serves both through the BaseFilter accessors; the
 * one-argument constructor leaves id null, so getFilterId then returns null.
 */
package cn.mitanor.purse.ui.Fragment.my.bean;

public class BeanList implements BaseFilter {

    private String showName;
    private String id;

    public BeanList(String showName) {
        this.showName = showName;
    }

    public BeanList(String showName, String id){
        this.showName = showName;
        this.id  =id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return showName;
    }

    public void setName(String name) {
        this.showName = name;
    }
    @Override
    public String getFilterStr() {
        return showName;
    }
    @Override
    public String getFilterId() {
        return id;
    }

}
