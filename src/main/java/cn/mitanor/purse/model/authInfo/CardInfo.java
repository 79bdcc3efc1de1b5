/*
 * Reply with a text errorCode and an info object whose nested InfoBean holds bankname and cardtype
 * as strings; with Gson, a missing info stays null.
 */
package cn.mitanor.purse.model.authInfo;

public class CardInfo {
    private String errorCode;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String bankname;
        private String cardtype;

        public String getBankname() {
            return bankname;
        }

        public String getCardtype() {
            return cardtype;
        }
    }
}
