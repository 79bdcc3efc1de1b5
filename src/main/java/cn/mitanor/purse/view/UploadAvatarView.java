/*
 * Screen contract whose updateAvatar returns a String-keyed map and whose getUpdateAvatar receives
 * an UploadAvatarModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.avatar.UploadAvatarModel;

import java.util.Map;

public interface UploadAvatarView extends MvpView {

    Map<String, Object> updateAvatar();

    void getUpdateAvatar(UploadAvatarModel model);
}
