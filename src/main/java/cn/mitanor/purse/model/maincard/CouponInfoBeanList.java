/*
 * Read-only entry of several strings plus one numeric expiry value; with no setters, every field
 * keeps its default unless filled reflectively.
 */
package cn.mitanor.purse.model.maincard;

public class CouponInfoBeanList {
    private String id;
    private String couponValue;
    private String couponSummary;
    private String descript;
    /**
     * expiredTime is a primitive long, so a missing value reads as 0; its unit is not fixed here.
     */
    private long expiredTime;

    public String getId() {
        return id;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponSummary() {
        return couponSummary;
    }

    public String getDescript() {
        return descript;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
