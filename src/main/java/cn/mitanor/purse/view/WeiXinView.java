/*
 * View contract: one method hands out a parameter map, the other receives a
 * ZhiFuBaoWeiXinDoctorModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;

import java.util.Map;

public interface WeiXinView extends MvpView {

    Map<String, Object> weixin();

    void getWeiXin(ZhiFuBaoWeiXinDoctorModel model);
}
