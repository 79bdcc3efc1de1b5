/*
 * Screen contract that returns a String-keyed map and receives a GetNoticeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.mag.GetNoticeModel;

import java.util.Map;

public interface GetNoticeView extends MvpView {

    Map<String, Object> getNotice();

    void getGetNotice(GetNoticeModel model);
}
