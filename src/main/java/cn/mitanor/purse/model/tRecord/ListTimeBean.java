/*
 * Read-only id and name strings, null until filled.
 */
package cn.mitanor.purse.model.tRecord;

public class ListTimeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
