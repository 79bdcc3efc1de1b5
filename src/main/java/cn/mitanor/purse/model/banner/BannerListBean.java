/*
 * One entry of BannerBean's bannerList, holding id, title, url and imagesUrl, all as strings.
 */
package cn.mitanor.purse.model.banner;

public class BannerListBean {
    private String id;
    private String title;
    private String url;
    private String imagesUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }
}
