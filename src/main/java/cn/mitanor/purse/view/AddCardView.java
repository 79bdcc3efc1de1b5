/*
 * Screen contract that returns a String-keyed map and receives an AddCardModle.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.addCard.AddCardModle;

import java.util.Map;

public interface AddCardView extends MvpView {

    Map<String, Object> addCard();

    void getAddCard(AddCardModle model);
}
