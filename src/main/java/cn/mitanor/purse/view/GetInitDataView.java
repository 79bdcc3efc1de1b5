/*
 * Screen contract that returns a String-keyed map and receives a GetInitDataModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.data.GetInitDataModel;

import java.util.Map;

public interface GetInitDataView extends MvpView {

    Map<String, Object> getInit();

    void getInitData(GetInitDataModel model);
}
