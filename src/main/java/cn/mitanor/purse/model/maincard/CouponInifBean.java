/*
 * Pairs a status string with a list of CouponInfoBeanList entries; both have getters only.
 */
package cn.mitanor.purse.model.maincard;

import java.util.List;

public class CouponInifBean {
    private String status;
    private List<CouponInfoBeanList> info;

    public String getStatus() {
        return status;
    }

    public List<CouponInfoBeanList> getInfo() {
        return info;
    }
}
