/*
 * Read-only reply with an error code, a message and a nested InfoBean describing one item: a name,
 * six text fields, a price, a discount and an agent amount, none of them with a setter.
 */
package cn.mitanor.purse.model.upgrade;

public class UserUpgradeBean {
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
        private String name;
        private String describe;
        private String details;
        private String description;
        private String purpose;
        private String content;
        /**
         * money is a primitive double while discount and agentMoney stay strings, so money reads
         * 0.0 when unfilled and the other two read null.
         */
        private double money;
        private String discount;
        private String agentMoney;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDetails() {
            return details;
        }

        public String getDescription() {
            return description;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getContent() {
            return content;
        }

        public double getMoney() {
            return money;
        }

        public String getDiscount() {
            return discount;
        }

        public String getAgentMoney() {
            return agentMoney;
        }
    }
}
