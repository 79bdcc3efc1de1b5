/*
 * Screen contract whose userRefereee returns a String-keyed map and whose getUserReferee receives
 * a GetUserRefereeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.user.GetUserRefereeModel;

import java.util.Map;

public interface GetUserRefereeView extends MvpView {

    Map<String, Object> userRefereee();

    void getUserReferee(GetUserRefereeModel model);
}
