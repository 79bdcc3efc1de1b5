/*
 * Screen contract whose TodayProfits returns a String-keyed map and whose getTodayProfit receives
 * a TodayProfitModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.todayprofit.TodayProfitModel;

import java.util.Map;

public interface TodayProfitView extends MvpView {

    Map<String, Object> TodayProfits();

    void getTodayProfit(TodayProfitModel model);
}
