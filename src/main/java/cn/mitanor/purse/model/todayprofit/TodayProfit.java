/*
 * Read-only reply with an error code, a message and a nested InfoBean holding two amounts kept as
 * strings, todayMoney and agentMoney; none of them has a setter.
 */
package cn.mitanor.purse.model.todayprofit;

public class TodayProfit {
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
        private String todayMoney;
        private String agentMoney;

        public String getTodayMoney() {
            return todayMoney;
        }

        public String getAgentMoney() {
            return agentMoney;
        }
    }
}
