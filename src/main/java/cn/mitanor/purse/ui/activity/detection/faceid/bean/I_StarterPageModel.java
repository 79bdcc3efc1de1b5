/*
 * Contract for a model that stores one untyped result object and hands it back later.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.bean;

public interface I_StarterPageModel {

    public void setObject(Object result);

    public Object getObject();

}
