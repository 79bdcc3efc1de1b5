/*
 * Screen contract that returns a String-keyed map and receives a ResetPwdModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.resetPwd.ResetPwdModel;

import java.util.Map;

public interface ResetPwdView extends MvpView {

    Map<String, Object> resetPwd();

    void getResetPwd(ResetPwdModel model);
}
