/*
 * Same members as GetRateView: returns a String-keyed map and receives a GetRateModle.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.reta.GetRateModle;

import java.util.Map;

public interface GetRateScalesView extends MvpView {

    Map<String, Object> getRate();

    void getGetRate(GetRateModle model);
}
