/*
 * Screen contract that returns a String-keyed map and receives a CreditListModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.creditList.CreditListModel;

import java.util.Map;

public interface CreditListView extends MvpView {

    Map<String, Object> creditList();

    void getCreditList(CreditListModel model);
}
