/*
 * The fields are read from JSON by name, so bank_cards and number must match the reply's keys
 * exactly.
 */
package cn.mitanor.purse.base;

import java.util.List;

/**
 * Bank card OCR reply: {"bank_cards": [{"number": ...}]}.
 */
public class OcrBankCardBean {
    private List<BankCardsBean> bank_cards;

    public List<BankCardsBean> getBank_cards() {
        return bank_cards;
    }

    public static class BankCardsBean {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
