/*
 * Pairs errorCode and msg with a nested InfoBean of account and identity details. Every field in
 * both classes is exposed through a getter only.
 */
package cn.mitanor.purse.model.login;

public class Login {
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

    /**
     * Static nested, so it can be built without a Login instance; none of its fields has a setter.
     */
    public static class InfoBean {
        /**
         * userId and userType are Strings, so compare them with equals rather than ==.
         */
        private String userId;
        private String account;
        private String nickName;
        private String avatar;
        private String userType;
        private String realName;
        private String idCard;
        /**
         * authStatus and bankCardStatus are primitive ints, so an absent value reads as 0 rather
         * than null, unlike the String fields above.
         */
        private int authStatus;
        private int bankCardStatus;

        public String getUserId() {
            return userId;
        }

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getBankCardStatus() {
            return bankCardStatus;
        }
    }
}
