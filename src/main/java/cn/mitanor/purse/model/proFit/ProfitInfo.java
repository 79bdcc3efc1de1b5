/*
 * Wraps errorCode and msg with a nested InfoBean holding three profit totals and a list of
 * ProfitListBean rows.
 */
package cn.mitanor.purse.model.proFit;

import java.util.List;

public class ProfitInfo {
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
        /**
         * The totals are primitive doubles, so missing values read as 0.0 and binary rounding
         * applies; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double grossProfit;
        private double todayProfit;
        private double yesterdayProfit;
        /**
         * Null rather than empty when never filled.
         */
        private List<ProfitListBean> profitList;

        public double getGrossProfit() {
            return grossProfit;
        }

        public double getTodayProfit() {
            return todayProfit;
        }

        public double getYesterdayProfit() {
            return yesterdayProfit;
        }

        public List<ProfitListBean> getProfitList() {
            return profitList;
        }
    }
}
