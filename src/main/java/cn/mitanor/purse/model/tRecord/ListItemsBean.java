/*
 * Read-only row of ten strings (names, logo, card, amounts, fees, rate and two time texts) and one
 * int payment status.
 */
package cn.mitanor.purse.model.tRecord;

public class ListItemsBean {
    private String paymentName;
    private String paymentLogo;
    private String bankCard;
    private String totalAmount;
    /**
     * The only numeric field here; it reads 0 when unfilled, so 0 cannot mark a missing status.
     */
    private int paymentStatus;
    private String paymentFee;
    private String sumFee;
    private String rate;
    private String tradeFee;
    private String fAddTime;
    private String descriptionTime;

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentLogo() {
        return paymentLogo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentFee() {
        return paymentFee;
    }

    public String getSumFee() {
        return sumFee;
    }

    public String getRate() {
        return rate;
    }

    public String getTradeFee() {
        return tradeFee;
    }

    /**
     * The getter keeps the field's lowercase f after get, so it is getfAddTime rather than
     * getFAddTime.
     */
    public String getfAddTime() {
        return fAddTime;
    }

    public String getDescriptionTime() {
        return descriptionTime;
    }
}
