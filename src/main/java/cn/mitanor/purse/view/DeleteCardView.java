/*
 * Screen contract that returns a String-keyed map and receives a DeleteCardModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.deleteCard.DeleteCardModel;

import java.util.Map;

public interface DeleteCardView extends MvpView {

    Map<String, Object> deleteCard();

    void getDeleteCard(DeleteCardModel model);
}
