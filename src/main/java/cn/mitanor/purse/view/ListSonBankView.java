/*
 * Screen contract that returns a String-keyed map and receives a ListSonBankModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.auth.ListSonBankModel;

import java.util.Map;

public interface ListSonBankView extends MvpView {

    Map<String, Object> listSonBank();

    void getListSonBank(ListSonBankModel model);
}
