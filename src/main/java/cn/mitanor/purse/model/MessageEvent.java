/*
 * Carries a card's bank and number as two strings fixed in the constructor, readable through the
 * public final fields or the getters.
 */
package cn.mitanor.purse.model;

public class MessageEvent {
    public final String cardBank;
    public final String cardNo;

    public MessageEvent(String cardBank,String cardNo) {
        this.cardBank=cardBank;
        this.cardNo = cardNo;
    }

    public String getCardBank() {
        return cardBank;
    }

    public String getCardNo() {
        return cardNo;
    }
}
