package cn.mitanor.purse.ui.activity.detection.faceid.bean;

import java.util.List;

/**
 * ID card OCR reply for the back side: {"cards": [{"valid_date": ...}]}.
 */
public class IDCardBackBean {
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {
        private String valid_date;

        public String getValid_date() {
            return valid_date;
        }
    }
}
