/*
 * Screen contract that returns a String-keyed map and receives a NewProFitModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.proFit.NewProFitModel;

import java.util.Map;

public interface NewProFitView extends MvpView {

    Map<String, Object> newProFit();

    void getNewProFit(NewProFitModel model);
}
