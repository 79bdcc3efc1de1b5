/*
 * Screen contract that returns a String-keyed map and receives a ChoosePayModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.choosePay.ChoosePayModel;

import java.util.Map;

public interface ChoosePayView extends MvpView {

    Map<String, Object> choosePay();

    void getChoosePay(ChoosePayModel model);
}
