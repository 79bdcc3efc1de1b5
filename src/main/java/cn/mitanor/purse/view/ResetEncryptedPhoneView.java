/*
 * Screen contract whose resetEncryptedPhone returns a String-keyed map and whose callback receives
 * a ResetEncryptedPhoneModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.resetphone.ResetEncryptedPhoneModel;

import java.util.Map;

public interface ResetEncryptedPhoneView extends MvpView {

    Map<String, Object> resetEncryptedPhone();

    void getResetEncryptedPhone(ResetEncryptedPhoneModel model);
}
