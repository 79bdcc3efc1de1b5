package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.FragmentExtension;
import cn.mitanor.purse.ui.Fragment.FragmentMain;
import cn.mitanor.purse.ui.Fragment.FragmentMssage;
import cn.mitanor.purse.ui.Fragment.FragmentMy;
import cn.mitanor.purse.ui.Fragment.FragmentProfit;
import cn.mitanor.purse.ui.Fragment.my.AboutUsActivity;
import cn.mitanor.purse.ui.Fragment.my.LogoutActivity;
import cn.mitanor.purse.ui.Fragment.my.ModifyThePasswordActivity;
import cn.mitanor.purse.ui.Fragment.my.SecurityActivity;
import cn.mitanor.purse.ui.Fragment.my.SetUpActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.AlarmHelper;
import cn.mitanor.purse.ui.activity.ForgetThePasswordActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity1;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.MainActivity;
import cn.mitanor.purse.ui.activity.RegisterRightAwayActivity;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog1;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog2;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog3;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog1;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog2;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog2;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;
import cn.mitanor.purse.utils.RequestUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "secret1";
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLogInAndSwitchTabs() throws Exception {
        register(PHONE, PASSWORD);
        FragmentActivity main = AppHarness.launch(logIn(PHONE, PASSWORD));
        int[] tabs = {R.id.main_pager_btn, R.id.account_btn, R.id.Income, R.id.setting_btn, R.id.more_btn};
        Class<?>[] shown = {FragmentMain.class, FragmentProfit.class, FragmentExtension.class, FragmentMssage.class, FragmentMy.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHarness.waitFor(() -> true);
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (!fragment.isHidden()) {
                    visible.add(fragment.getClass());
                }
            }
            assertEquals(List.of(shown[i]), visible);
        }
    }

    @Test
    public void logInRulesAndRememberedPassword() throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("手机号不可为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.account_edit, PHONE);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不可为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_edit, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        toastSays("该手机号尚未注册");

        register(PHONE, PASSWORD);
        type(login, R.id.password_edit, "wrong1");
        login.findViewById(R.id.login_btn).performClick();
        toastSays("密码错误");

        ((CheckBox) login.findViewById(R.id.user_protocol_cb1)).setChecked(true);
        type(login, R.id.password_edit, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        started(login, MainActivity.class);
        screen.pause().stop();
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(later, R.id.account_edit));
        assertEquals(PASSWORD, text(later, R.id.password_edit));
    }

    @Test
    public void registerRules() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterRightAwayActivity.class).setup().get();
        type(reg, R.id.register_phone, "1380013800");
        reg.findViewById(R.id.register_ver_button).performClick();
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_phone, PHONE);
        reg.findViewById(R.id.register_ver_button).performClick();
        assertEquals("图形码格式不正确！", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_graphic_code, "zzzz");
        reg.findViewById(R.id.register_ver_button).performClick();
        toastSays("图形验证码错误");
        captcha(reg, R.id.register_graphic_button, R.id.register_graphic_code);
        String code = smsCode(reg, R.id.register_ver_button, PHONE);
        reg.findViewById(R.id.rifht_btn).performClick();
        assertEquals("验证码不可为空！", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_verification_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.register_pad, PASSWORD);
        type(reg, R.id.register_yaoqingma, "123");
        reg.findViewById(R.id.rifht_btn).performClick();
        toastSays("邀请码不存在");
        type(reg, R.id.register_yaoqingma, "");
        reg.findViewById(R.id.rifht_btn).performClick();
        toastSays("短信验证码错误");
        assertFalse(reg.isFinishing());
    }

    @Test
    public void forgotPassword() throws Exception {
        register(PHONE, PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_the_password).performClick();
        Activity forget = AppHarness.launch(started(login, ForgetThePasswordActivity.class));
        resetPassword(forget, R.id.forget_btn, "secret2");
        logIn(PHONE, "secret2");
    }

    @Test
    public void settingsSplitSwitchAgreementAndLogOut() throws Exception {
        Activity settings = settings();
        CheckBox split = settings.findViewById(R.id.checkBox_up);
        split.performClick();
        toastSays("分账已开启");
        Activity again = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertTrue(AppHarness.waitFor(((CheckBox) again.findViewById(R.id.checkBox_up))::isChecked));
        settings.findViewById(R.id.fuwuxieyi).performClick();
        Activity page = AppHarness.launch(started(settings, InvitationCodeActivity.class));
        assertEquals(RequestUrl.regAgreement, shadowOf((WebView) page.findViewById(R.id.code_webView)).getLastLoadedUrl());
        settings.findViewById(R.id.exit_account).performClick();
        started(settings, LoginActivity.class);
    }

    @Test
    public void changePassword() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.the_password).performClick();
        Activity modify = AppHarness.launch(started(settings, ModifyThePasswordActivity.class));
        resetPassword(modify, R.id.btFinishForget, "secret3");
        logIn(PHONE, "secret3");
    }

    @Test
    public void changePhone() throws Exception {
        String newPhone = "13900139000";
        Activity settings = settings();
        settings.findViewById(R.id.security).performClick();
        Activity security = AppHarness.launch(started(settings, SecurityActivity.class));
        captcha(security, R.id.ivPictureInput, R.id.etPictureInput);
        type(security, R.id.etAccountInput, PHONE);
        type(security, R.id.etAccountInput1, newPhone);
        type(security, R.id.etPassInput, PASSWORD);
        type(security, R.id.etCodeInput, smsCode(security, R.id.tvSendCode, newPhone));
        security.findViewById(R.id.btFinishForget).performClick();
        started(security, LoginActivity.class);
        assertEquals("手机号修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        logIn(newPhone, PASSWORD);
    }

    @Test
    public void changePhoneFieldMessages() throws Exception {
        Activity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        type(security, R.id.etAccountInput, PHONE);
        type(security, R.id.etAccountInput1, "12345");
        security.findViewById(R.id.tvSendCode).performClick();
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        security.findViewById(R.id.btFinishForget).performClick();
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        type(security, R.id.etAccountInput, "12345");
        type(security, R.id.etAccountInput1, PHONE);
        security.findViewById(R.id.tvSendCode).performClick();
        assertEquals("账号格式不正确！", ShadowToast.getTextOfLatestToast());
        security.findViewById(R.id.btFinishForget).performClick();
        assertEquals("账号格式不正确！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeAccount() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.logout).performClick();
        Activity close = AppHarness.launch(started(settings, LogoutActivity.class));
        close.findViewById(R.id.btFinishForget).performClick();
        assertEquals("注销申请发送成功,平台会在三个工作日之内进行处理！",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aboutUs() throws Exception {
        FragmentActivity main = myTab();
        main.getSupportFragmentManager().findFragmentById(R.id.more_fragment).getView().findViewById(R.id.layout1).performClick();
        Activity about = AppHarness.launch(started(main, AboutUsActivity.class));
        assertEquals(RequestUrl.SET_GETABOUTUSPAGE, shadowOf((WebView) about.findViewById(R.id.wvAboutUs)).getLastLoadedUrl());
    }

    /** First run of the main screen on an old version: real-name prompt, the guide, then the update and the rates promotion. */
    @Test
    public void mainScreenPromptsGuideUpdateAndBackTwice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        register(PHONE, PASSWORD);
        FragmentActivity main = AppHarness.launch(logIn(PHONE, PASSWORD));
        assertNull(shown(PublictwoNoticeDialog2.class));
        shown(GuideDialog1.class).findViewById(R.id.image).performClick();
        shown(GuideDialog2.class).findViewById(R.id.image).performClick();
        shown(GuideDialog3.class).findViewById(R.id.image).performClick();
        assertTrue(AppHarness.waitFor(() -> shown(PublictwoNoticeDialog2.class) != null && shown(PublictwoNoticeImgDialog2.class) != null));
        Dialog update = shown(PublictwoNoticeDialog2.class);
        assertTrue(AppHarness.visibleTexts(update.getWindow().getDecorView()).contains("发现新版本 1.0，请更新后使用"));
        update.findViewById(R.id.bttoNotice).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith(".apk"));
        assertTrue(((TextView) shown(PublictwoNoticeImgDialog2.class).findViewById(R.id.text1)).getText().toString().startsWith("您是普通用户"));

        shown(RealNameDialog.class).findViewById(R.id.btConfirmNow).performClick();
        started(main, AuthenticationActivity.class);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHarness.waitFor(() -> shown(PublictwoNoticeDialog2.class) != null));
        assertNull(shown(GuideDialog1.class));
    }

    @Test
    public void noticeWithLinkOpensIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PublictwoNoticeDialog1 notice = new PublictwoNoticeDialog1(screen);
        notice.showPublicNoticeDialog("活动通知");
        View.OnClickListener open = v -> screen.startActivity(new Intent(Intent.ACTION_VIEW));
        notice.ssetOnClickDialog(open);
        notice.show();
        notice.findViewById(R.id.bttoNotice).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void savePicturePageLoadsItsUrl() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationCodeActivity1.newIntent(screen, RequestUrl.MY_GETINVITE, "邀请码");
        Activity page = Robolectric.buildActivity(InvitationCodeActivity1.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(RequestUrl.MY_GETINVITE, shadowOf((WebView) page.findViewById(R.id.code_webView)).getLastLoadedUrl());
    }

    @Test
    public void alarmOpensLogin() {
        AlarmHelper.AlarmAfter2Second(RuntimeEnvironment.getApplication());
        android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), fired.getComponent().getClassName());
    }

    private void register(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_right_away).performClick();
        Activity reg = AppHarness.launch(started(login, RegisterRightAwayActivity.class));
        captcha(reg, R.id.register_graphic_button, R.id.register_graphic_code);
        type(reg, R.id.register_phone, phone);
        String code = smsCode(reg, R.id.register_ver_button, phone);
        assertTrue(((Button) reg.findViewById(R.id.register_ver_button)).getText().toString().endsWith("秒后重新获取"));
        type(reg, R.id.register_verification_code, code);
        type(reg, R.id.register_pad, password);
        reg.findViewById(R.id.rifht_btn).performClick();
        assertTrue(AppHarness.waitFor(reg::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    private static Intent logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_edit, phone);
        type(login, R.id.password_edit, password);
        login.findViewById(R.id.login_btn).performClick();
        return started(login, MainActivity.class);
    }

    private FragmentActivity myTab() throws Exception {
        register(PHONE, PASSWORD);
        FragmentActivity main = AppHarness.launch(logIn(PHONE, PASSWORD));
        main.findViewById(R.id.more_btn).performClick();
        AppHarness.waitFor(() -> true);
        return main;
    }

    private Activity settings() throws Exception {
        FragmentActivity main = myTab();
        main.getSupportFragmentManager().findFragmentById(R.id.more_fragment).getView().findViewById(R.id.set_up).performClick();
        return AppHarness.launch(started(main, SetUpActivity.class));
    }

    /** Fills a password-reset screen (captcha, SMS code, new password) and submits it. */
    private void resetPassword(Activity screen, int submit, String password) {
        captcha(screen, R.id.ivPictureInput, R.id.etPictureInput);
        type(screen, R.id.etAccountInput, PHONE);
        type(screen, R.id.etCodeInput, smsCode(screen, R.id.tvSendCode, PHONE));
        type(screen, R.id.etPassInput, password);
        screen.findViewById(submit).performClick();
        toastSays("密码重置成功");
        assertTrue(screen.isFinishing());
    }

    /** The next screen of the type that the activity starts, past the system's (permission) screens. */
    private static Intent started(Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(type.getSimpleName() + " not started", next[0]);
        return next[0];
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private void captcha(Activity screen, int image, int field) {
        assertTrue(AppHarness.waitFor(() -> ((ImageView) screen.findViewById(image)).getDrawable() != null));
        type(screen, field, server.lastCaptcha());
    }

    /** Asks the screen for an SMS code, waits for the screen to say it was sent and returns the code. */
    private String smsCode(Activity screen, int send, String phone) {
        ShadowToast.reset();
        screen.findViewById(send).performClick();
        toastSays("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
        return server.lastSmsCode(phone);
    }

    private static void toastSays(String text) {
        AppHarness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
