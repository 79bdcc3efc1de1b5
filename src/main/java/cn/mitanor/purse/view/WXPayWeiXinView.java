/*
 * Screen contract returning a String-keyed map and receiving a UserUpgradeModel, as
 * UserUpgradeView does.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.upgrade.UserUpgradeModel;

import java.util.Map;

public interface WXPayWeiXinView extends MvpView {

    Map<String, Object> wXPayWeiXin();

    void getWXPayWeiXin(UserUpgradeModel model);
}
