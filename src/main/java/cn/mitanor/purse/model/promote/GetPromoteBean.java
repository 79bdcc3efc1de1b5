/*
 * Wraps errorCode and msg with a nested InfoBean holding a single url string, read as
 * getInfo().getUrl().
 */
package cn.mitanor.purse.model.promote;

public class GetPromoteBean {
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

        public String getUrl() {
            return url;
        }
    }
}
