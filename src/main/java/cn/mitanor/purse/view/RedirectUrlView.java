/*
 * Screen contract that returns a String-keyed map and receives a RedirectUrlModel from its
 * callback.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.redirect.RedirectUrlModel;

import java.util.Map;

public interface RedirectUrlView extends MvpView {

    Map<String, Object> redirectUrl();

    void getRedirectUrl(RedirectUrlModel model);
}
