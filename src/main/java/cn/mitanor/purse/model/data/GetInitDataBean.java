/*
 * Wraps an outer status string and a nested InfoBean. The InfoBean holds paired text, link and
 * image strings plus a download flag, all exposed through getters only.
 */
package cn.mitanor.purse.model.data;

public class GetInitDataBean {
    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * The inner status is a primitive int, unlike the outer String status, so a missing value
         * reads as 0 rather than null.
         */
        private int status;
        private String content;
        /**
         * content, url and imgUrl each have a second field with a 1 suffix; nothing here ties the
         * two together.
         */
        private String content1;
        private String url;
        private String url1;
        private String imgUrl;
        private String imgUrl1;
        /**
         * isDownload is a String rather than a boolean, so callers compare its text.
         */
        private String isDownload;

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getContent1() {
            return content1;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl1() {
            return url1;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public String getIsDownload() {
            return isDownload;
        }
    }
}
