/*
 * Screen contract that returns a String-keyed map and receives a DoctorPayModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.DoctorPayModel;

import java.util.Map;

public interface DoctorPayView extends MvpView {

    Map<String, Object> doctorpaysss();

    void getDoctorPay(DoctorPayModel model);
}
