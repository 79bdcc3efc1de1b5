/*
 * Screen contract that returns a String-keyed map and receives a GetPwdCodeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.getcode.GetPwdCodeModel;

import java.util.Map;

public interface GetPwdCodeView extends MvpView {

    Map<String, Object> getPwdCode();

    void getGetPwdCode(GetPwdCodeModel model);
}
