/*
 * View contract: one method hands out a parameter map, the other receives a UserUpgradeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.upgrade.UserUpgradeModel;

import java.util.Map;

public interface WXPayZhiFuBaoView extends MvpView {

    Map<String, Object> wXPayZhiFuBao();

    void getWXPayZhiFuBao(UserUpgradeModel model);
}
