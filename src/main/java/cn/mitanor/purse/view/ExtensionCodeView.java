/*
 * Overloads getExtensionCode: the no-argument form returns a String-keyed map, the other receives
 * an ExtensionCodeModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.extension.ExtensionCodeModel;

import java.util.Map;

public interface ExtensionCodeView extends MvpView {

    Map<String, Object> getExtensionCode();

    void getExtensionCode(ExtensionCodeModel model);
}
