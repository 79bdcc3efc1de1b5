/*
 * Screen contract that returns a String-keyed map and receives a GetPriceModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.GetPriceModel;

import java.util.Map;

public interface GetPriceView extends MvpView {

    Map<String, Object> getPrice();

    void getPrices(GetPriceModel model);
}
