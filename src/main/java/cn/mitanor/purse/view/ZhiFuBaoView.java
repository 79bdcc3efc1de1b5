/*
 * View contract: one method hands out a parameter map, the other receives a
 * ZhiFuBaoWeiXinDoctorModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;

import java.util.Map;

public interface ZhiFuBaoView extends MvpView {

    Map<String, Object> zhiFuBao();

    void getZhiFuBao(ZhiFuBaoWeiXinDoctorModel model);
}
