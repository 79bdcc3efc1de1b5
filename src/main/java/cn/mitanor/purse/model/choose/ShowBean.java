/*
 * Holds a url and a message, each with a getter and setter, both null until set.
 */
package cn.mitanor.purse.model.choose;

public class ShowBean {
    private String url;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
