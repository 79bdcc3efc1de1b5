/*
 * Screen contract whose getsoftwareShare returns a String-keyed map and whose getGetsoftwareShare
 * receives a GetsoftwareShareModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.softshare.GetsoftwareShareModel;

import java.util.Map;

public interface GetsoftwareShareView extends MvpView {

    Map<String, Object> getsoftwareShare();

    void getGetsoftwareShare(GetsoftwareShareModel model);
}
