/*
 * Runs the login screen: it checks the typed phone number and password, asks LoginPresenter to log
 * in, and handles the reply. The presenter pulls its request parameters from login() and hands the
 * reply back through getLogin() or getError(); the partner logo follows the same pattern through
 * partnerLogo() and getPartnerLogo(). Both replies are decrypted with a key cut from the reply's
 * token and parsed with Gson. A successful login fills the public static user fields, saves the
 * user id, registers it as the JPush alias and opens MainActivity. onStart restores the saved
 * phone number (and the password, if it was kept) from "user_info", and onStop writes them back.
 */
package cn.mitanor.purse.ui.activity;

import android.accounts.AccountAuthenticatorActivity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.mitanor.purse.R;
import cn.mitanor.purse.model.login.Login;
import cn.mitanor.purse.model.login.LoginModel;
import cn.mitanor.purse.model.login.PartnerLogoBean;
import cn.mitanor.purse.presenter.GetPartnerLogoPersenter;
import cn.mitanor.purse.presenter.LoginPresenter;
import cn.mitanor.purse.utils.AppUtils;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SPUtils;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.permission.per.AndPermission;
import cn.mitanor.purse.utils.permission.per.PermissionListener;
import cn.mitanor.purse.utils.permission.per.Rationale;
import cn.mitanor.purse.utils.permission.per.RationaleListener;
import cn.mitanor.purse.view.GetPartnerLogoView;
import cn.mitanor.purse.view.LoginView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends AccountAuthenticatorActivity implements LoginView, View.OnClickListener, PermissionListener, GetPartnerLogoView {

    private EditText account_edit;// 注册的手机号
    private EditText password_edit;// 用户密码
    private Button login_btn;//确认登录
    private TextView forget_the_password;//忘记密码
    private TextView register_right_away;//立即注册
    private Dialog mWeiboDialog;
    private Context mContext;
    private LoginPresenter presenter;
    private SharedPreferences sharedPreferences;
    private String m_phone, m_pass, userId;
    private String mPhoneNum, mPassword;
    private CheckBox user_protocol_cb1;
    /**
     * Set only by a successful getLogin; until then the strings are null and the ints 0, so an
     * onStop before any login saves "0" for both statuses.
     */
    public static String AVATAR, NAME, USERID, USERTYOE, IDCARD, REALNAME;
    public static int AUTHSTATUS, CARDSTATUA;
    /**
     * Mirrors the protocol checkbox; it is recomputed from the checkbox in onStart and
     * WriteUserInfo, and it decides whether the password is kept.
     */
    private boolean flags;
    /**
     * onFailed reacts only to this request code.
     */
    private static final int MPOS_CODE = 100;    // 权限申请。

    /**
     * Passed to the settings dialog, so coming back from the settings screen reaches
     * onActivityResult with this code.
     */
    private static final int SETTING_CODE = 101; // 设置权限。
    private String ID;

    private ImageView login_imag;
    private GetPartnerLogoPersenter logoPersenter;


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // mContext must be set early because the settings intent and setAlias read it; inifView
        // must run before getLogo, since getLogo calls the presenter created there.
        mContext = this;
        //初始化视图
        inifView();
        //获取标志
        getLogo();
        getIsOpened();
        // The rationale listener here is empty, so nothing explains a first refusal; the
        // re-request in onActivityResult shows a rationale dialog instead.
        AndPermission.with(this)
                .requestCode(MPOS_CODE) // 当有多个权限申请的情况时，用来区分回调结果。
                .permission("android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO",
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.WRITE_EXTERNAL_STORAGE")
                // 用来在第一次拒绝权限时提示用户需要权限的原因。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                    }
                })
                .send();
    }


    /**
     * Only when notifications are off for the app, asks the user to enable them. "允许" opens the
     * app's system details page; "不允许" just closes the dialog, and the setting is not checked
     * again afterwards.
     */
    public void getIsOpened() {
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            //推送消息不可用，需要打开

            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("示例钱包信用卡支付需要您打开通知权限，才能为您及时通知相关信息，是否选择打开？")
                    //确定关闭
                    .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Builds "package:<name>" from the process name, which matches the
                            // package name only for the app's default process.
                            intent.setData(Uri.fromParts("package", AppUtils.getAppProcessName(mContext), null));
                            startActivity(intent);
                        }
                    })
                    .create().show();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only SETTING_CODE is handled: after the user returns from the settings screen, the same
        // six permissions are requested again, now with a rationale dialog.
        switch (requestCode) {
            case SETTING_CODE: {    // 检查权限。
                AndPermission.with(this)
                        .requestCode(MPOS_CODE) // 当有多个权限申请的情况时，用来区分回调结果。
                        .permission("android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO",
                                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.WRITE_EXTERNAL_STORAGE")
                        // 用来在第一次拒绝权限时提示用户需要权限的原因。
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                AndPermission.rationaleDialog(LoginActivity.this, rationale).show();
                            }
                        })
                        .send();
            }
            default:
                break;
        }
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        Toast.makeText(this, "成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // If permissions are still denied after the settings round trip, this runs again and opens
        // the settings dialog once more, so the cycle repeats.
        if (requestCode == MPOS_CODE) {
            Toast.makeText(getApplicationContext(), "我们需要的权限被您禁止，请手动设置", Toast.LENGTH_LONG).show();
            AndPermission.defaultSettingDialog(this, SETTING_CODE).show();
        }
    }

    /**
     * Attaches both presenters to this activity before any request is made. The two edit fields
     * also get the click listener, but onClick has no case for them.
     */
    private void inifView() {
        presenter = new LoginPresenter();
        presenter.attachView(this);

        logoPersenter = new GetPartnerLogoPersenter();
        logoPersenter.attachView(this);
        user_protocol_cb1 = findViewById(R.id.user_protocol_cb1);
        forget_the_password = findViewById(R.id.forget_the_password);
        forget_the_password.setOnClickListener(this);
        register_right_away = findViewById(R.id.register_right_away);
        register_right_away.setOnClickListener(this);
        account_edit = findViewById(R.id.account_edit);
        password_edit = findViewById(R.id.password_edit);
        login_btn = findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);
        account_edit.setOnClickListener(this);
        password_edit.setOnClickListener(this);

        login_imag = findViewById(R.id.login_imag);
    }


    /**
     * Each call creates a new loading dialog and overwrites mWeiboDialog, so closeDialog only
     * reaches the dialog created last.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

    }


    /**
     * Empty bodies that meet the implemented interfaces; nothing happens for checkbox changes,
     * item clicks or long clicks.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_the_password://忘记密码
                ForgetThePasswordActivity.newIntent(this);
                break;
            case R.id.register_right_away://立即注册
                RegisterRightAwayActivity.newIntent(this);
                break;
            case R.id.login_btn://确认登录
                // Spaces and hyphens are removed before the empty check, so "138 0013-8000"
                // becomes "13800138000". The password gets the same treatment, so "ab-c d" is sent
                // as "abcd".
                mPhoneNum = account_edit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhoneNum)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }
                mPassword = password_edit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPassword)) {
                    T.show(this, "密码不可为空！");
                    return;
                }
                //防止快速点击
                login_btn.setClickable(false);
                // The button was disabled just above and is made clickable again only in getLogin
                // or getError; if neither is called, it stays disabled.
                loadLogin();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {


    }


    @Override
    public void onItemLongClick(View view, int position) {

    }

    private void getLogo() {
        logoPersenter.getPartnerLogo();
    }

    @Override
    public Map<String, Object> partnerLogo() {
        HashMap<String, Object> map = new HashMap<>();
        return map;
    }

    @Override
    public void getPartnerLogo(LoginModel loginModel) {
        String info = loginModel.getInfo();
        String token = loginModel.getToken();
        StringBuffer key = new StringBuffer();
        key.append(token.substring(0, 2)).append(token.substring(8, 10))
                .append(token.substring(16, 18)).append(token.substring(24, 26));
        String key_str = key.toString();
        try {
            String decodeString = SecretUtility.decodeString(info, key_str, key_str.getBytes());
            Gson gson = new Gson();
            PartnerLogoBean logoBean = gson.fromJson(decodeString, PartnerLogoBean.class);
            String status = logoBean.getStatus();
            if (status.equals("1")) {
                if (!logoBean.getInfo().isEmpty()) {
                    PartnerLogoBean.InfoBean infoBean = logoBean.getInfo().get(0);
                    String companyLogo = infoBean.getCompanyLogo();
                    Glide.with(this).load(companyLogo).into(login_imag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载登录
     */
    private void loadLogin() {

        // The presenter gets its request parameters by calling back into login().
        presenter.login();
    }

    @Override
    public Map<String, Object> login() {
        //通过用户名和密码获取
        Map<String, Object> map = new HashMap<>();
        map.put("password", mPassword);
        map.put("mobile", mPhoneNum);
        map.put("curVersion", CustomUtility.getPackageVersion(this));
        Map<String, Object> loginMap = EncryptUtil.changeValue(map);
        return loginMap;
    }

    @Override
    public void getLogin(LoginModel loginModel) {
        login_btn.setClickable(true);
        String info = loginModel.getInfo();
        String token = loginModel.getToken();
        StringBuffer key = new StringBuffer();
        key.append(token.substring(0, 2)).append(token.substring(8, 10))
                .append(token.substring(16, 18)).append(token.substring(24, 26));
        String publickey = key.toString();
        try {

            String decodeString = SecretUtility.decodeString(info, publickey, publickey.getBytes());

            Gson gson = new Gson();
            Login login = gson.fromJson(decodeString, Login.class);
            String errorCode = login.getErrorCode();
            if (errorCode.equals("0")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Keeps the account under "phone" through SPUtils, apart from the "user_info" data
                // that onStop writes.
                SPUtils.put(this, "phone", login.getInfo().getAccount());
                USERID = login.getInfo().getUserId();
                NAME = login.getInfo().getNickName();
                AVATAR = login.getInfo().getAvatar();
                USERTYOE = login.getInfo().getUserType();
                IDCARD = login.getInfo().getIdCard();
                REALNAME = login.getInfo().getRealName();
                AUTHSTATUS = login.getInfo().getAuthStatus();
                CARDSTATUA = login.getInfo().getBankCardStatus();
                // 设置别名
                setAlias(login.getInfo().getUserId());
                // The user id is also stored under "id" in "id_member"; apply() writes it in the
                // background.
                SharedPreferences sharedPreferences = getSharedPreferences("id_member", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("id", login.getInfo().getUserId());
                edit.apply();

                Dialog();
                T.show(this, "登录成功");
                // finish() takes the login screen off the back stack, so Back from MainActivity
                // does not return to it.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // On any non-zero errorCode, the message from the server is shown as it is.
                T.show(this, login.getMsg());
            }

        } catch (Exception e) {

            // Any failure while decrypting or parsing, or a missing field in the reply, is shown
            // as a generic server-connection error.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(this, "连接服务器失败,稍后重试！");
            e.printStackTrace();
        }
    }

    @Override
    public void getError(String message) {

        WeiboDialogUtils.closeDialog(mWeiboDialog);
        T.show(this, message);
        login_btn.setClickable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (user_protocol_cb1.isChecked()) {
            flags = true;
        } else {
            flags = false;
        }
        sharedPreferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        boolean savedFlags = sharedPreferences.getBoolean("flags", Boolean.parseBoolean(""));
        m_phone = sharedPreferences.getString("username", "");
        m_pass = sharedPreferences.getString("password", "");

        account_edit.setText(m_phone);
        if (savedFlags) {
            password_edit.setText(m_pass);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving in onStop also runs when MainActivity replaces this screen after a successful
        // login.
        WriteUserInfo();
    }

    /**
     * Writes the current field contents and both status ints as strings with commit(), which is
     * synchronous. The password is stored only while the checkbox is checked; otherwise any stored
     * password is removed.
     */
    private void WriteUserInfo() {
        SharedPreferences preferences = getSharedPreferences(
                "user_info", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", account_edit.getText().toString());
        editor.putString("authstatus", AUTHSTATUS + "");
        editor.putString("cardstatua", CARDSTATUA + "");
        if (user_protocol_cb1.isChecked()) {
            flags = true;
        } else {
            flags = false;
        }
        if (flags) {
            editor.putString("password", password_edit.getText().toString());
        } else {
            editor.remove("password");
        }
        editor.putBoolean("flags", flags);

        editor.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unSubscribe();
            presenter.detachView();
        }
        if (logoPersenter != null) {
            logoPersenter.unSubscribe();
            logoPersenter.detachView();
        }
        WeiboDialogUtils.closeDialog(mWeiboDialog);
    }

    /**
     * Registers the user id as the JPush alias for this device; the result callback ignores the
     * outcome.
     */
    private void setAlias(String userId) {
        // 调用 JPush 接口来设置别名。
        JPushInterface.setAlias(mContext,userId, new TagAliasCallback() {
            @Override
            public void gotResult(int status, String s, Set<String> set) {

            }
        });

    }

}
