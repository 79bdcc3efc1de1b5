/*
 * Pairs a status string with a list of nested InfoBean items, each holding a single companyLogo
 * string.
 */
package cn.mitanor.purse.model.login;

import java.util.List;

public class PartnerLogoBean {
    private String status;
    private List<InfoBean> info;

    public String getStatus() {
        return status;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String companyLogo;

        public String getCompanyLogo() {
            return companyLogo;
        }
    }
}
