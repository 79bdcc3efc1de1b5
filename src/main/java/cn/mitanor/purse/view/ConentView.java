/*
 * Screen contract returning a String-keyed map and receiving a ConentModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.conent.ConentModel;

import java.util.Map;

public interface ConentView extends MvpView {

    Map<String, Object> conent();

    void getConent(ConentModel model);
}
