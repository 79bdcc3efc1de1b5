/*
 * One entry of BannerBean's applyList. Every field, including id, status and isWeb, is a string,
 * so flags are compared as text rather than as booleans or numbers.
 */
package cn.mitanor.purse.model.banner;

public class ApplyListBean {
    private String id;
    private String name;
    private String url;
    private String imagesUrl;
    private String status;
    private String isWeb;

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

    public String getStatus() {
        return status;
    }

    public String getIsWeb() {
        return isWeb;
    }
}
