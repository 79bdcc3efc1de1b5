/*
 * Read-only reply holding an error code, a message and a nested InfoBean with the url, title,
 * content and logo strings of a share.
 */
package cn.mitanor.purse.model.share;

public class ShareInfoBean {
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

    /**
     * Static nested class, so it can be created without an outer ShareInfoBean instance.
     */
    public static class InfoBean {
        private String url;
        private String title;
        private String content;
        private String logo;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }
    }
}
