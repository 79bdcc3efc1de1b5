/*
 * Overloads getVerifyCode: the no-argument form returns a String-keyed map, the other receives a
 * GetVerifyCodeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.verify.GetVerifyCodeModel;

import java.util.Map;

public interface GetVerifyCodeView extends MvpView {

    Map<String, Object> getVerifyCode();

    void getVerifyCode(GetVerifyCodeModel model);
}
