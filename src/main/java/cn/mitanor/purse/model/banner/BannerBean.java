/*
 * Reply with a text errorCode, a msg and an info object holding two lists, applyList and
 * bannerList. With Gson, a list missing from the JSON leaves its getter returning null, not an
 * empty list.
 */
package cn.mitanor.purse.model.banner;

import java.util.List;

public class BannerBean {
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
        private List<ApplyListBean> applyList;
        private List<BannerListBean> bannerList;

        public List<ApplyListBean> getApplyList() {
            return applyList;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }
    }
}
