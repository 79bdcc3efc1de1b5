/*
 * Screen contract that returns a String-keyed map and receives a QueryChannelModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.mainchannel.QueryChannelModel;

import java.util.Map;

public interface QueryChannelView extends MvpView {

    Map<String, Object> queryChannel();

    void getQueryChannel(QueryChannelModel model);
}
