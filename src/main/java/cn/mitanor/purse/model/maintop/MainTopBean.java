/*
 * Nests two levels deep. errorCode and msg sit beside an InfoBean whose applyList holds
 * ApplyListBean entries, reached as getInfo().getApplyList().
 */
package cn.mitanor.purse.model.maintop;

import java.util.List;

public class MainTopBean {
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
     * Both nested classes are static, so neither needs an enclosing instance to be created.
     */
    public static class InfoBean {
        private List<ApplyListBean> applyList;

        public List<ApplyListBean> getApplyList() {
            return applyList;
        }

        /**
         * Each entry keeps id, name, url and imagesUrl as strings. Because id is a String, compare
         * it with equals.
         */
        public static class ApplyListBean {
            private String id;
            private String name;
            private String url;
            private String imagesUrl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getImagesUrl() {
                return imagesUrl;
            }
        }
    }
}
