/*
 * Read-only channel entry of four strings, including id and status. Here status is text, not a
 * number or flag.
 */
package cn.mitanor.purse.model.mainchannel;

public class ChannelsBean {
    private String id;
    private String name;
    private String imageUrl;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }
}
