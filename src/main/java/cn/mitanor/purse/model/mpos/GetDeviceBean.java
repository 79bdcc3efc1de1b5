/*
 * Three read-only strings; here info is plain text rather than a nested object.
 */
package cn.mitanor.purse.model.mpos;

public class GetDeviceBean {
    private String status;
    private String msg;
    private String info;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getInfo() {
        return info;
    }
}
