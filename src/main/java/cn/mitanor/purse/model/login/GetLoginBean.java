/*
 * Wraps a status string and a nested InfoBean whose only field is an image URL string, read as
 * getInfo().getImgUrl().
 */
package cn.mitanor.purse.model.login;

public class GetLoginBean {
    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
