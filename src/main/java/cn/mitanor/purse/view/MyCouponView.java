/*
 * Screen contract that returns a String-keyed map and receives a MyCouponModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.MyCouponModel;

import java.util.Map;

public interface MyCouponView extends MvpView {

    Map<String, Object> myCoupon();

    void getMyCoupon(MyCouponModel model);
}
