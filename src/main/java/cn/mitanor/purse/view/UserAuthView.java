/*
 * Screen contract that returns a String-keyed map and receives a UserAuthModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.auth.UserAuthModel;

import java.util.Map;

public interface UserAuthView extends MvpView {

    Map<String, Object> userAuth();

    void getUserAuth(UserAuthModel model);
}
