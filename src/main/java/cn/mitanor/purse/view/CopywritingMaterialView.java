/*
 * Overloads getCopywritingMaterial: the no-argument form returns a String-keyed map, the other
 * receives a CopywritingMaterialModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.material.CopywritingMaterialModel;

import java.util.Map;

public interface CopywritingMaterialView extends MvpView {

    Map<String, Object> getCopywritingMaterial();

    void getCopywritingMaterial(CopywritingMaterialModel model);
}
