/*
 * Screen contract that returns a String-keyed map and receives a QueryMposChannelModel, the same
 * model GetDeviceView takes.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.mpos.QueryMposChannelModel;

import java.util.Map;

public interface QueryMposChannelView extends MvpView {

    Map<String, Object> queryMposChannel();

    void getQueryMposChannel(QueryMposChannelModel model);
}
