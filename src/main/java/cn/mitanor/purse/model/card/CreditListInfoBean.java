/*
 * Reply with a text errorCode and an info object wrapping listItems, a list of ListItemsBean
 * entries; with Gson, a missing listItems stays null.
 */
package cn.mitanor.purse.model.card;

import java.util.List;

public class CreditListInfoBean {
    private String errorCode;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<ListItemsBean> listItems;

        public List<ListItemsBean> getListItems() {
            return listItems;
        }
    }
}
