package cn.mitanor.purse.ui.Fragment.my.bean;

/**
 * One entry of the transaction-time filter: the text shown and the id sent as dealTime.
 */
public class PlaceBean implements BaseFilter {

    private String showName;
    private String id;

    public PlaceBean(String showName, String id) {
        this.showName = showName;
        this.id = id;
    }

    public String getId() {
        return id;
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
