/*
 * Plain data holder with an int status, an int download flag, two url/content string pairs and two
 * string status values. Its getters and setters copy values in and out with no checks. Within the
 * code shown, SignLoginModel.getInitDataAll returns null rather than an instance.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.bean;

public class InitDataAll {

    /**
     * Nothing initialises the fields, so unset int fields read as 0 and unset String fields read
     * as null.
     */
    private int status;

    private int isDownload;

    private String url;

    private String content;

    private String url1;

    private String content1;

    private String popStatus;

    private String scrollStatus;

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getPopStatus() {
        return popStatus;
    }

    public void setPopStatus(String popStatus) {
        this.popStatus = popStatus;
    }

    public String getScrollStatus() {
        return scrollStatus;
    }

    public void setScrollStatus(String scrollStatus) {
        this.scrollStatus = scrollStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
