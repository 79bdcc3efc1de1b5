/*
 * Nests the result as an errorCode plus an inner InfoBean whose listItems holds CardInfo entries,
 * reached as getInfo().getListItems().
 */
package cn.mitanor.purse.model.creditList;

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

    /**
     * Static nested, so it can be created without an enclosing instance.
     */
    public static class InfoBean {
        private List<CardInfo> listItems;

        public List<CardInfo> getListItems() {
            return listItems;
        }
    }
}
