/*
 * Screen contract that returns a String-keyed map and receives a UserUpgradeModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.upgrade.UserUpgradeModel;

import java.util.Map;

public interface UserUpgradeView extends MvpView {

    Map<String, Object> userUpgrade();

    void getUserUpgrade(UserUpgradeModel model);
}
