/*
 * Overloads getCopywriting: without arguments it returns a String-keyed map, otherwise receives a
 * CopywritingModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.copyeriting.CopywritingModel;

import java.util.Map;

public interface CopywritingView extends MvpView {

    Map<String, Object> getCopywriting();

    void getCopywriting(CopywritingModel model);
}
