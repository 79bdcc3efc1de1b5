/*
 * Screen contract whose ServiceProblems returns a String-keyed map and whose callback receives a
 * ServiceProblemsModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.problems.ServiceProblemsModel;

import java.util.Map;

public interface ServiceProblemsView extends MvpView {

    Map<String, Object> ServiceProblems();

    void getServiceProblems(ServiceProblemsModel model);
}
