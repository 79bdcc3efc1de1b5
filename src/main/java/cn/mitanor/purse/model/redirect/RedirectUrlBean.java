/*
 * Read-only holder of a status, a message and a nested InfoBean with one redirect URL; nothing
 * here assigns them, so every getter returns null until the fields are filled.
 */
package cn.mitanor.purse.model.redirect;

public class RedirectUrlBean {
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

    public static class InfoBean {
        private String redirectURL;

        public String getRedirectURL() {
            return redirectURL;
        }
    }
}
