/*
 * Screen contract returning a String-keyed map and receiving a BindModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.pos.BindModel;

import java.util.Map;

public interface BindsView extends MvpView {

    Map<String, Object> bind();

    void getBind(BindModel model);
}
