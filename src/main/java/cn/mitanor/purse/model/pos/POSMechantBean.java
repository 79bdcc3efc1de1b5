/*
 * Wraps errorCode and msg with a nested InfoBean of account details and a list of termSn strings,
 * all read-only.
 */
package cn.mitanor.purse.model.pos;

import java.util.List;

public class POSMechantBean {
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
        private String account;
        private String password;
        /**
         * returnMsg lives inside InfoBean and is separate from the outer msg.
         */
        private String returnMsg;
        /**
         * A List of Strings that is null, not empty, when never filled.
         */
        private List<String> termSn;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public List<String> getTermSn() {
            return termSn;
        }
    }
}
