/*
 * Screen contract that returns a String-keyed map and receives a CreditListsModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.card.CreditListsModel;

import java.util.Map;

public interface CreditListsView extends MvpView {

    Map<String, Object> creditLists();

    void getCreditLists(CreditListsModel model);
}
