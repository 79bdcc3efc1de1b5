/*
 * Screen contract returning a String-keyed map and receiving a RegistModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.regist.RegistModel;

import java.util.Map;

public interface RegistView extends MvpView {

    Map<String, Object> regists();

    void getRegist(RegistModel model);
}
