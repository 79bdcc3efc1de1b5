/*
 * Read-only record of four strings (type, name, account and time), each null until filled.
 */
package cn.mitanor.purse.model.service;

public class ServiceManagersBean {
    private String type;
    private String name;
    private String account;
    private String time;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getTime() {
        return time;
    }
}
