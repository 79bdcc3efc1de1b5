/*
 * Adapts the untyped model contract to the application-wide user. setObject casts its argument to
 * LoginInfo and passes it to MyApplication.setSysUser, getObject reads that user back, and
 * getInitDataAll returns null.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.bean;

import cn.mitanor.purse.base.MyApplication;
import cn.mitanor.purse.model.login.LoginInfo;

public class SignLoginModel implements I_SignLoginModel {


    @Override
    public void setObject(Object result) {
        LoginInfo ppLoginInfo = (LoginInfo) result;
        MyApplication.getMuApplication().setSysUser(ppLoginInfo,true);
    }

    @Override
    public Object getObject() {
        return MyApplication.getMuApplication().getSysUser();
    }


    public InitDataAll getInitDataAll() {
        return null;
    }
}
