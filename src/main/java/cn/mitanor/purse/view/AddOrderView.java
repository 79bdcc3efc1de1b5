/*
 * Screen contract that returns a String-keyed map and receives an AddOrderModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.pos.AddOrderModel;

import java.util.Map;

public interface AddOrderView extends MvpView {

    Map<String, Object> addOrder();

    void getAddOrder(AddOrderModel model);
}
