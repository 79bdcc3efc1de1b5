/*
 * Screen contract returning a String-keyed map and receiving a GetPriceModel, as GetPriceView
 * does.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.GetPriceModel;

import java.util.Map;

public interface GetSmsView extends MvpView {

    Map<String, Object> getSms();

    void getSmss(GetPriceModel model);
}
