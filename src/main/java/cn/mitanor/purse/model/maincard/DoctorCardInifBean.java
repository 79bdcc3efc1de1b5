/*
 * Wraps a status string and a nested InfoBean carrying a single orderId, read as
 * getInfo().getOrderId().
 */
package cn.mitanor.purse.model.maincard;

public class DoctorCardInifBean {
    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
