/*
 * Screen contract returning a String-keyed map and receiving a QueryMposChannelModel, as
 * QueryMposChannelView does.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.mpos.QueryMposChannelModel;

import java.util.Map;

public interface GetDeviceView extends MvpView {

    Map<String, Object> getDevice();

    void getDevices(QueryMposChannelModel model);
}
