// Stands in for the lanlador pay SDK's PaySdkEnvionment (com.lanlador.paysdk): its platform login, and a card reader that is never connected.
package com.lanlador.paysdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.lanlador.paysdk.framework.EnumClass;
import com.lanlador.paysdk.framework.IndustryInfo;
import com.lanlador.paysdk.framework.beans.User;

import java.util.UUID;

public class PaySdkEnvionment {

    private static final NetInterface NET_INTERFACE = new NetInterface() {
        @Override
        public User login(String account, String password) {
            User user = new User();
            if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
                user.setSuccess(false);
                user.setCode(-1);
                user.setMsg("账号或密码为空");
                return user;
            }
            user.setSuccess(true);
            user.setCode(0);
            user.setMsg("登录成功");
            user.setToken(UUID.randomUUID().toString().replace("-", ""));
            user.setMemberId(account.hashCode() & 0x7fffffffL);
            return user;
        }
    };

    public static NetInterface getNetInterfaceController() {
        return NET_INTERFACE;
    }

    /** The reader list: a Bluetooth search that finds no card reader. */
    public static void pushToDeviceList(Activity activity, String token) {
        show(activity, "设备列表", "未搜索到刷卡器，请确认刷卡器已开机并已打开蓝牙。");
    }

    /** A card payment needs the reader, which is not connected, so nothing is charged. */
    public static void startPay(Activity activity, String orderSn, String amount, EnumClass.TYPE_OPEMODE opeMode,
                                EnumClass.TYPE_GETFUND getFund, IndustryInfo industryInfo, String merchantName,
                                String remark, String attachParams, String token) {
        show(activity, "刷卡支付", "刷卡器未连接，订单 " + orderSn + " 未支付。");
    }

    private static void show(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
