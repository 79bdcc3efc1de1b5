/*
 * Screen contract returning a String-keyed map and receiving a MeChantModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.pos.MeChantModel;

import java.util.Map;

public interface MeChantView extends MvpView {

    Map<String, Object> meChant();

    void getMeChant(MeChantModel model);
}
