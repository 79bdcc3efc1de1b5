/*
 * Screen contract returning a String-keyed map and receiving a LoginModel, as LoginView does.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.login.LoginModel;

import java.util.Map;

public interface GetPartnerLogoView extends MvpView {

    Map<String, Object> partnerLogo();

    void getPartnerLogo(LoginModel model);
}
