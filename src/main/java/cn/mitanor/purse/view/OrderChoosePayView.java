/*
 * Screen contract that returns a String-keyed map and receives an OrderChoosePayModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.choose.OrderChoosePayModel;

import java.util.Map;

public interface OrderChoosePayView extends MvpView {

    Map<String, Object> orderChoosePay();

    void getOrderChoosePay(OrderChoosePayModel model);
}
