/*
 * Read-only result holding an error code and a nested InfoBean that groups a fee total with three
 * lists: ListItemsBean rows, ListTimeBean entries and ListStatusBean entries.
 */
package cn.mitanor.purse.model.tRecord;

import java.util.List;

public class CashHistoryInfoBean {
    private String errorCode;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Boxed Double, so it can be null; unboxing a missing value into a double throws
         * NullPointerException.
         */
        private Double sumFee;
        private List<ListItemsBean> listItems;
        private List<ListTimeBean> listTime;
        private List<ListStatusBean> listStatus;

        public Double getSumFee() {
            return sumFee;
        }

        public List<ListItemsBean> getListItems() {
            return listItems;
        }

        public List<ListTimeBean> getListTime() {
            return listTime;
        }

        public List<ListStatusBean> getListStatus() {
            return listStatus;
        }
    }
}
