/*
 * Sets up process-wide services when the app starts: push, image and preference helpers,
 * analytics, text-to-speech, debugging and a crash handler. It also exposes static state that the
 * rest of the app shares: the application context, this instance, and a registry of open
 * activities that can all be finished at once. The logged-in user is stored through DataSupport,
 * and each successful save leaves only the newest record in the table. As the BindsView attached
 * to a BindPresenter, bind() supplies request parameters and getBind() decrypts the payload of the
 * BindModel it receives.
 */
package cn.mitanor.purse.base;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.view.View;
import android.widget.CompoundButton;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.model.pos.BindModel;
import cn.mitanor.purse.presenter.BindPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.InitDataAll;
import cn.mitanor.purse.ui.activity.jpush.tts.TTSUtil;
import cn.mitanor.purse.utils.CrashHandler;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.PreferencesUtility;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.BindsView;

import com.facebook.stetho.Stetho;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MyApplication extends MultiDexApplication implements BindsView {
    /**
     * Also used in onCreate as the name of the preferences store.
     */
    public static final String APP_NAME = "MustPay";
    public static final String TAG = "MyApplication";
    /**
     * These three statics are assigned only in onCreate, so the static accessors return null and
     * addActivity fails if called before the application is created.
     */
    private static Context appContext;
    private static MyApplication application;
    private static List<Activity> activityList;
    private LoginInfo sysUser;
    private int messageM;
    private InitDataAll initDataAll;
    private TTSUtil ttsUtil;
    // 语音合成应用的APP ID
    private String appid = "YOUR_TTS_APP_ID";
    // 语音合成应用的APP KEY
    private String appkey = "YOUR_TTS_APP_KEY";
    // 语音合成应用的APP SECRET
    private String appSecret = "YOUR_TTS_APP_SECRET";

    //微信
    {
        // An instance initializer runs while the object is being constructed, so these sharing
        // platform keys are registered before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }


    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //解决65536问题
        MultiDex.install(this);
        // Assigned before any other setup so that getMuApplication, getAppContext and addActivity
        // already work for code reached later.
        application = this;
        activityList = new ArrayList<>();
        appContext = getApplicationContext();
        //极光连接
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //初始化
        LocImageUtility.setImageUtility(getApplicationContext());
        PreferencesUtility.setPreferencesUtility(this, APP_NAME);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);

        // 关闭vm强制检查规则
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //初始化语音模块
        ttsUtil = new TTSUtil();
        ttsUtil.initSpeech(getApplicationContext(), appid, appkey, appSecret);

        Stetho.initializeWithDefaults(this);

        CrashHandler.getInstance().init(getApplicationContext());
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // Created last and attached with this application as its view, so the presenter's
        // callbacks come back to bind() and getBind().
        bindPresenter = new BindPresenter();
        bindPresenter.attachView(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    public static MyApplication getMuApplication() {
        return application;
    }


    /**
     * 获取用户信息
     */
    public LoginInfo getSysUser() {
        try {
            // findLast returns the most recently saved row and caches it. On any exception the
            // method returns null and leaves the cached field unchanged.
            sysUser = DataSupport.findLast(LoginInfo.class);
            return sysUser;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 设置用户信息
     */
    public void setSysUser(LoginInfo sysUser, boolean isinit) {
        try {
            // Existing rows are deleted before the save, so after a successful save the table
            // holds only this user, which getSysUser then finds.
            List<LoginInfo> allinfo = DataSupport.findAll(LoginInfo.class);
            if (allinfo != null && allinfo.size() > 0) {
                DataSupport.deleteAll(LoginInfo.class);
            }
            sysUser.save();
            this.sysUser = sysUser;
        } catch (Exception e) {
            // If the lookup or delete throws, the record is still saved, possibly next to older
            // rows. findLast still returns it because it is the newest.
            sysUser.save();
            this.sysUser = sysUser;
        }
    }


    /**
     * 消息数量
     */
    public int getMessageM() {
        return messageM;
    }

    public void setMessageM(int messageM) {
        this.messageM = messageM;
    }

    private static String posIds;
    private static String termIds;
    private static BindPresenter bindPresenter;

    /**
     * 获取数据
     */
    @Override
    public Map<String, Object> bind() {
        // userId comes from LoginActivity.USERID, and termId and posId come from the static fields
        // above, so these values are null unless something has set them. The whole map then passes
        // through EncryptUtil.changeValue.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginActivity.USERID);
        params.put("termId", termIds);
        params.put("posId", posIds);
        return EncryptUtil.changeValue(params);
    }

    /**
     * 处理数据
     *
     * @param model
     */
    @Override
    public void getBind(BindModel model) {
        String info = model.getInfo();
        String token = model.getToken();

        // The key is four two-character slices taken at offsets 0, 8, 16 and 24. For example,
        // "ABCDEFGHIJKLMNOPQRSTUVWXYZ" gives "AB"+"IJ"+"QR"+"YZ" = "ABIJQRYZ". A token shorter
        // than 26 characters throws here, outside the try block, so the exception reaches the
        // caller.
        String substring = token.substring(0, 2);
        String substring1 = token.substring(8, 10);
        String substring2 = token.substring(16, 18);
        String substring3 = token.substring(24, 26);
        StringBuffer stringBuffer = new StringBuffer(substring);
        stringBuffer.append(substring1);
        stringBuffer.append(substring2);
        stringBuffer.append(substring3);
        String s1 = stringBuffer.toString();
        try {
            // The key's bytes use the platform default charset and are passed to decodeString
            // together with the key string.
            byte[] bytes = s1.getBytes();

            String newData = SecretUtility.decodeString(info, s1, bytes);
            // The decrypted text is parsed as JSON into a new BindModel. Decryption and parse
            // failures are caught below and only printed.
            BindModel newModel = new Gson().fromJson(newData, BindModel.class);
            String errorCode = newModel.getErrorCode();
            errorCode.equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }

    @Override
    public void onItemClick(View v, int pos) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    public static void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activityList.contains(activity)) {

            activityList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {

        // The null check makes removal before onCreate do nothing.
        if (activityList != null) {
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
        }
    }

    public static void clearActivity() {
        if (activityList != null) {
            // Every registered activity is finished before the list is emptied, so the registry
            // keeps no references to finished screens.
            for (Activity activity : activityList) {
                activity.finish();
            }
            activityList.clear();
        }
    }

    public static ArrayList<Activity> list;

}
