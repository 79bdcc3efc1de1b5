/*
 * Screen contract that returns a String-keyed map and receives a ProblemsSubmitModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.problems.ProblemsSubmitModel;

import java.util.Map;

public interface ProblemsSubmitView extends MvpView {

    Map<String, Object> problemsSubmit();

    void getProblemsSubmit(ProblemsSubmitModel model);
}
