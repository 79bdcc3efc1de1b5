/*
 * Screen contract that returns a String-keyed map and receives a MyagentModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.agent.MyagentModel;

import java.util.Map;

public interface MyagentView extends MvpView {

    Map<String, Object> myagent();

    void getMyagent(MyagentModel model);
}
