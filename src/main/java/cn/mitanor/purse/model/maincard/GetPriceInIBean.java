/*
 * Wraps status and msg with a nested InfoBean holding merKey and merNo strings; every field is
 * read-only.
 */
package cn.mitanor.purse.model.maincard;

public class GetPriceInIBean {
    private String status;
    private String msg;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * getInfo() is null when never filled, so chained calls on it need a check first.
     */
    public static class InfoBean {
        private String merKey;
        private String merNo;

        public String getMerKey() {
            return merKey;
        }

        public String getMerNo() {
            return merNo;
        }
    }
}
