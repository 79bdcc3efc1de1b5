/*
 * Reply with a text errorCode, a msg and an info object whose nested InfoBean holds bankName,
 * bankCard, realName and idCard as strings. With Gson, info stays null when its key is missing, so
 * check it before reading the nested fields.
 */
package cn.mitanor.purse.model.card;

public class MyCardInfoBean {
    private String errorCode;
    private String msg;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String bankName;
        private String bankCard;
        private String realName;
        private String idCard;

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
