/*
 * Screen contract that returns a String-keyed map and receives a GetCodeModle.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.code.GetCodeModle;

import java.util.Map;

public interface GetCodeView extends MvpView {

    Map<String, Object> getCodes();

    void getGetCodes(GetCodeModle model);
}
