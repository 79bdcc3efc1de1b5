/*
 * Screen contract whose getBankInfo returns a String-keyed map and whose getGetBankInfo receives a
 * GetBankInfoModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.authInfo.GetBankInfoModel;

import java.util.Map;

public interface GetBankInfoView extends MvpView {

    Map<String, Object> getBankInfo();

    void getGetBankInfo(GetBankInfoModel model);
}
