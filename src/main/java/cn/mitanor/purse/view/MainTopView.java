/*
 * Screen contract that returns a String-keyed map and receives a MainTopModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maintop.MainTopModel;

import java.util.Map;

public interface MainTopView extends MvpView {

    Map<String, Object> mainTop();

    void getMainTop(MainTopModel model);
}
