/*
 * Screen contract whose ServiceManagers returns a String-keyed map and whose callback receives a
 * ServiceManagersModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.service.ServiceManagersModel;

import java.util.Map;

public interface ServiceManagersView extends MvpView {

    Map<String, Object> ServiceManagers();

    void getServiceManagers(ServiceManagersModel model);
}
