/*
 * Screen contract that returns a String-keyed map and receives an EditCardModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.creditList.EditCardModel;

import java.util.Map;

public interface EditCardView extends MvpView {

    Map<String, Object> editCard();

    void getEditCard(EditCardModel model);
}
