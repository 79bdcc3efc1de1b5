/*
 * Screen contract that returns a String-keyed map and receives a GetTheSeparationModel, shared
 * with OpenTheSeparationView.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.setd.GetTheSeparationModel;

import java.util.Map;

public interface GetTheSeparationView extends MvpView {

    Map<String, Object> getTheSeparation();

    void getGetTheSeparation(GetTheSeparationModel model);
}
