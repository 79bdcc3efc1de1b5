/*
 * One entry of CreditListInfoBean's listItems, with getters only. Every field is a string, so
 * cardNo, cvv and phone keep any leading zeros. cardNo and showCardNo are separate values, both
 * read from the reply.
 */
package cn.mitanor.purse.model.card;

public class ListItemsBean {
    private String creditCardId;
    private String cardNo;
    private String showCardNo;
    private String cardBank;
    private String cvv;
    private String validity;
    private String phone;

    public String getCreditCardId() {
        return creditCardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    public String getCardBank() {
        return cardBank;
    }

    public String getCvv() {
        return cvv;
    }

    public String getValidity() {
        return validity;
    }

    public String getPhone() {
        return phone;
    }
}
