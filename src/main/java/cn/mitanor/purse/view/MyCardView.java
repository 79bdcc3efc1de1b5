/*
 * Screen contract returning a String-keyed map and receiving a MyCardModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.card.MyCardModel;

import java.util.Map;

public interface MyCardView extends MvpView {

    Map<String, Object> myCard();

    void getMyCard(MyCardModel model);
}
