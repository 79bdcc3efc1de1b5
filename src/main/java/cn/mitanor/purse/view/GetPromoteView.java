/*
 * Screen contract that returns a String-keyed map and receives a GetPromoteModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.promote.GetPromoteModel;

import java.util.Map;

public interface GetPromoteView extends MvpView {

    Map<String, Object> getPromote();

    void getGetPromote(GetPromoteModel model);
}
