// Stands in for the lanlador pay SDK's IndustryInfo (com.lanlador.paysdk.framework): the merchant's industry for a payment.
package com.lanlador.paysdk.framework;

public class IndustryInfo {
    private String industryCode;
    private String industryName;
    private String bizCode;

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
