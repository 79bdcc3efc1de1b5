/*
 * Overloads getShareM: without arguments it returns a String-keyed map, otherwise receives a
 * ShareMModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.share.ShareMModel;

import java.util.Map;

public interface ShareMView extends MvpView {

    Map<String, Object> getShareM();

    void getShareM(ShareMModel model);
}
