/*
 * Screen contract returning a String-keyed map and receiving a CreditListModel, as CreditListView
 * does.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.creditList.CreditListModel;

import java.util.Map;

public interface NonCardFeeView extends MvpView {

    Map<String, Object> nonCardFee();

    void getNonCardFee(CreditListModel model);
}
