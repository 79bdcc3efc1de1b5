/*
 * Screen contract that returns a String-keyed map, receives a GetLoginAdModel, and gets a failure
 * message string.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.login.GetLoginAdModel;

import java.util.Map;

public interface GetLoginAdView extends MvpView {

    Map<String, Object> getLoginAd();

    void getGetLoginAd(GetLoginAdModel model);

    void getOnFailure(String msg);
}
