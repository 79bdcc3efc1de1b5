/*
 * Screen contract whose getExtension returns a String-keyed map and whose getExtensions receives a
 * GetExtensionModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.extens.GetExtensionModel;

import java.util.Map;

public interface GetExtensionView extends MvpView {

    Map<String, Object> getExtension();

    void getExtensions(GetExtensionModel model);
}
