/*
 * Gson target for the front-side ID card reply. Fields are filled by matching their names to the
 * JSON keys, so the snake_case names must stay as they are.
 */
package cn.mitanor.purse.ui.activity.bean;

import java.util.List;

/**
 * ID card OCR reply for the front side: {"cards": [{"name", "id_card_number", "address"}]}.
 */
public class IDCardBean {
    /**
     * Null when the reply has no cards key.
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {
        private String name;
        private String id_card_number;
        private String address;

        public String getName() {
            return name;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public String getAddress() {
            return address;
        }
    }
}
