/*
 * Screen contract that returns a String-keyed map and receives a GetTheSeparationModel, the same
 * model GetTheSeparationView takes.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.setd.GetTheSeparationModel;

import java.util.Map;

public interface OpenTheSeparationView extends MvpView {

    Map<String, Object> openTheSeparation();

    void getOpenTheSeparation(GetTheSeparationModel model);
}
