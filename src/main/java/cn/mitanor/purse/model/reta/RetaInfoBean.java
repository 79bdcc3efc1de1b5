/*
 * Read-only pair of an id and a rate name, both strings.
 */
package cn.mitanor.purse.model.reta;

public class RetaInfoBean {
    private String id;
    private String rateName;

    public String getId() {
        return id;
    }

    public String getRateName() {
        return rateName;
    }
}
