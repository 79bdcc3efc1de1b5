/*
 * Screen contract that returns a String-keyed map and receives an UpdateAuthInfoModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.authInfo.UpdateAuthInfoModel;

import java.util.Map;

public interface UpdateAuthInfoView extends MvpView {

    Map<String, Object> updateAuthInfo();

    void getUpdateAuthInfo(UpdateAuthInfoModel model);
}
