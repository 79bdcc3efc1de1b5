/*
 * Application subclass that holds only a constant app name string.
 */
package cn.mitanor.purse.utils;

import android.app.Application;

public class BaseApplication extends Application {
    public static final String APP_NAME = "MustPay";
}
