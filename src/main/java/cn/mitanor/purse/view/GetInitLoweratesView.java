/*
 * Screen contract returning a String-keyed map; its receiver is named getInitData but takes a
 * LoweratesModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.data.LoweratesModel;

import java.util.Map;

public interface GetInitLoweratesView extends MvpView {

    Map<String, Object> getInitLowerates();

    void getInitData(LoweratesModel model);
}
