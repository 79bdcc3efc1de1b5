/*
 * One row pairing a profitName string with a profitFee double, both read-only.
 */
package cn.mitanor.purse.model.proFit;

public class ProfitListBean {
    private String profitName;
    private double profitFee;

    public String getProfitName() {
        return profitName;
    }

    public double getProfitFee() {
        return profitFee;
    }
}
