/*
 * Screen contract that returns a String-keyed map, receives a LoginModel, and gets an error
 * message string.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.login.LoginModel;

import java.util.Map;

public interface LoginView extends MvpView {

    Map<String, Object> login();

    void getLogin(LoginModel model);

    void getError(String message);
}
