/*
 * Reply with a text errorCode, a msg and an info object whose nested InfoBean carries url and
 * orderSn as strings.
 */
package cn.mitanor.purse.model.choose;

public class OrderInIfos {
    private String errorCode;
    private String msg;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String url;
        private String orderSn;

        public String getUrl() {
            return url;
        }

        public String getOrderSn() {
            return orderSn;
        }
    }
}
