/*
 * Drives the account flows in Robolectric against a BackendServer that is started before each test
 * and stopped after it: registration and login rules, password reset and change, phone change,
 * settings, closing the account, the main screen's dialogs and a few single pages. Most tests
 * start with signIn, which registers the fixed phone and password on the server and launches the
 * screen that the login starts. settings builds on signIn by opening the set-up entry on the My
 * tab. Typing, toasts, started screens and waiting all go through AppHarness helpers. Text checks
 * compare the exact messages the screens show.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Notice;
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
import cn.mitanor.purse.ui.activity.dialog.CharSequenceDialog;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog1;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog2;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog3;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog1;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog2;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialogPeceiver;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog1;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog2;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;
import cn.mitanor.purse.utils.RequestUrl;

import static cn.mitanor.purse.AppHarness.captcha;
import static cn.mitanor.purse.AppHarness.launch;
import static cn.mitanor.purse.AppHarness.logIn;
import static cn.mitanor.purse.AppHarness.myTab;
import static cn.mitanor.purse.AppHarness.register;
import static cn.mitanor.purse.AppHarness.shown;
import static cn.mitanor.purse.AppHarness.smsCode;
import static cn.mitanor.purse.AppHarness.started;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.toastSays;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.visibleTexts;
import static cn.mitanor.purse.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The number has eleven digits. The register-rule test drops the last one to get the
     * malformed-number message.
     */
    private static final String PHONE = "13800138000";
    /**
     * This is also the password that the second login screen must come up with after the remember
     * box was ticked.
     */
    private static final String PASSWORD = "secret1";
    private BackendServer server;

    @Before
    public void setUp() {
        // A new server for each test, so registered users and notices set by one test are never
        // seen by another.
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLogInAndSwitchTabs() throws Exception {
        FragmentActivity main = signIn();
        // Paired by index with the classes below. For example, tab 2 (Income) must leave
        // FragmentExtension as the only unhidden fragment.
        int[] tabs = {R.id.main_pager_btn, R.id.account_btn, R.id.Income, R.id.setting_btn, R.id.more_btn};
        Class<?>[] shown = {FragmentMain.class, FragmentProfit.class, FragmentExtension.class, FragmentMssage.class, FragmentMy.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The condition is true at once, so this call only lets queued work settle before the
            // fragments are read.
            waitFor(() -> true);
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Fragments can stay in the manager after a switch, so only the unhidden ones
                // count.
                if (!fragment.isHidden()) {
                    visible.add(fragment.getClass());
                }
            }
            // A one-element list: exactly one fragment is visible, and it is of the expected
            // class.
            assertEquals(List.of(shown[i]), visible);
        }
    }

    @Test
    public void logInRulesAndRememberedPassword() throws Exception {
        // The controller is kept so this screen can be paused and stopped before a second login
        // screen is built.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.login_btn).performClick();
        // The local field checks run in order: the empty phone is reported first, then the empty
        // password.
        assertEquals("手机号不可为空！", toast());
        type(login, R.id.account_edit, PHONE);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不可为空！", toast());
        type(login, R.id.password_edit, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // Field checks are read at once with toast(). Messages that depend on the server's reply
        // go through toastSays.
        toastSays("该手机号尚未注册");

        // The user is registered on the server directly, so the same screen now meets a known
        // phone with a wrong password.
        register(server, PHONE, PASSWORD, null);
        type(login, R.id.password_edit, "wrong1");
        login.findViewById(R.id.login_btn).performClick();
        toastSays("密码错误");

        ((CheckBox) login.findViewById(R.id.user_protocol_cb1)).setChecked(true);
        // The box is ticked before the successful login. The later screen is expected to come up
        // with both fields filled.
        type(login, R.id.password_edit, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        started(MainActivity.class);
        // The first screen leaves the resumed state before the second is built.
        screen.pause().stop();
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(later, R.id.account_edit));
        assertEquals(PASSWORD, text(later, R.id.password_edit));
        // The restored password must still be masked.
        assertTrue(((EditText) later.findViewById(R.id.password_edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registerRules() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterRightAwayActivity.class).setup().get();
        // Ten digits, one short, so the format check fails before any graphic code is looked at.
        type(reg, R.id.register_phone, "1380013800");
        reg.findViewById(R.id.register_ver_button).performClick();
        assertEquals("手机号码格式不正确！", toast());
        type(reg, R.id.register_phone, PHONE);
        reg.findViewById(R.id.register_ver_button).performClick();
        // With a valid phone and an empty graphic code, the next local check is the graphic code's
        // format.
        assertEquals("图形码格式不正确！", toast());
        // Four characters pass the format check, but the server rejects the code.
        type(reg, R.id.register_graphic_code, "zzzz");
        reg.findViewById(R.id.register_ver_button).performClick();
        toastSays("图形验证码错误");
        // From here the graphic code comes from the server, so the SMS request succeeds and code
        // holds the code that was issued.
        captcha(server, reg, R.id.register_graphic_button, R.id.register_graphic_code);
        String code = smsCode(server, reg, R.id.register_ver_button, PHONE);
        reg.findViewById(R.id.rifht_btn).performClick();
        assertEquals("验证码不可为空！", toast());
        // The typed code always differs from the issued one. If the server issued 000000, then
        // 111111 is typed, otherwise 000000. The final submit must therefore fail on the SMS code.
        type(reg, R.id.register_verification_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.register_pad, PASSWORD);
        // An unknown invitation code is reported before the wrong SMS code. Clearing the field
        // lets the SMS check be reached.
        type(reg, R.id.register_yaoqingma, "123");
        reg.findViewById(R.id.rifht_btn).performClick();
        toastSays("邀请码不存在");
        type(reg, R.id.register_yaoqingma, "");
        reg.findViewById(R.id.rifht_btn).performClick();
        toastSays("短信验证码错误");
        // A failed registration keeps the screen open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void forgotPassword() throws Exception {
        // The account exists beforehand, so the reset has a password to replace.
        register(server, PHONE, PASSWORD, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_the_password).performClick();
        Activity forget = launch(started(ForgetThePasswordActivity.class));
        resetPassword(forget, R.id.forget_btn, "secret2");
        // Logging in with the new password shows that the server stored it.
        logIn(PHONE, "secret2");
    }

    @Test
    public void settingsSplitSwitchAgreementAndLogOut() throws Exception {
        Activity settings = settings();
        CheckBox split = settings.findViewById(R.id.checkBox_up);
        // The split switch is saved on the server: a newly built settings screen must show it
        // ticked.
        split.performClick();
        toastSays("分账已开启");
        Activity again = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertTrue(waitFor(((CheckBox) again.findViewById(R.id.checkBox_up))::isChecked));
        settings.findViewById(R.id.fuwuxieyi).performClick();
        // The agreement entry opens the invitation-code page, which must load the registration
        // agreement's URL.
        Activity page = launch(started(InvitationCodeActivity.class));
        assertEquals(RequestUrl.regAgreement, shadowOf((WebView) page.findViewById(R.id.code_webView)).getLastLoadedUrl());
        // Logging out must lead back to the login screen.
        settings.findViewById(R.id.exit_account).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void changePassword() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.the_password).performClick();
        Activity modify = launch(started(ModifyThePasswordActivity.class));
        // The change screen uses the same field ids as the reset form, so the same helper fills
        // it. Only the submit button's id differs.
        resetPassword(modify, R.id.btFinishForget, "secret3");
        logIn(PHONE, "secret3");
    }

    @Test
    public void changePhone() throws Exception {
        // A number different from PHONE, so the final login shows that the account really moved.
        String newPhone = "13900139000";
        Activity settings = settings();
        settings.findViewById(R.id.security).performClick();
        Activity security = launch(started(SecurityActivity.class));
        captcha(server, security, R.id.ivPictureInput, R.id.etPictureInput);
        type(security, R.id.etAccountInput, PHONE);
        type(security, R.id.etAccountInput1, newPhone);
        type(security, R.id.etPassInput, PASSWORD);
        // The SMS code is requested for the new number, not the current one.
        type(security, R.id.etCodeInput, smsCode(server, security, R.id.tvSendCode, newPhone));
        security.findViewById(R.id.btFinishForget).performClick();
        started(LoginActivity.class);
        // After the change the app returns to login with a message asking the user to log in
        // again.
        assertEquals("手机号修改成功，请重新登录", toast());
        logIn(newPhone, PASSWORD);
    }

    @Test
    public void changePhoneFieldMessages() throws Exception {
        // Built directly without a signed-in user: these checks are all local.
        Activity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        type(security, R.id.etAccountInput, PHONE);
        // A bad new number gives the phone-format message and a bad current number gives the
        // account-format message. Both the send-code and the submit button give the same message.
        type(security, R.id.etAccountInput1, "12345");
        security.findViewById(R.id.tvSendCode).performClick();
        assertEquals("手机号码格式不正确！", toast());
        security.findViewById(R.id.btFinishForget).performClick();
        assertEquals("手机号码格式不正确！", toast());
        type(security, R.id.etAccountInput, "12345");
        type(security, R.id.etAccountInput1, PHONE);
        security.findViewById(R.id.tvSendCode).performClick();
        assertEquals("账号格式不正确！", toast());
        security.findViewById(R.id.btFinishForget).performClick();
        assertEquals("账号格式不正确！", toast());
    }

    @Test
    public void closeAccount() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.logout).performClick();
        Activity close = launch(started(LogoutActivity.class));
        close.findViewById(R.id.btFinishForget).performClick();
        // The result comes back as an alert dialog, not a toast.
        assertEquals("注销申请发送成功,平台会在三个工作日之内进行处理！",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aboutUs() throws Exception {
        myTab(signIn()).findViewById(R.id.layout1).performClick();
        Activity about = launch(started(AboutUsActivity.class));
        // About us is a web page that loads its fixed URL.
        assertEquals(RequestUrl.SET_GETABOUTUSPAGE, shadowOf((WebView) about.findViewById(R.id.wvAboutUs)).getLastLoadedUrl());
    }

    /** First run of the main screen on an old version: real-name prompt, the guide, then the update and the rates promotion. */
    @Test
    public void mainScreenPromptsGuideUpdateAndBackTwice() throws Exception {
        // The installed version is lowered to 0.9, so the version the server reports, 1.0 in the
        // dialog text below, counts as newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        FragmentActivity main = signIn();
        // Right after login only the guide is up. The update dialog waits until the three guide
        // pages have been tapped through.
        assertNull(shown(PublictwoNoticeDialog2.class));
        shown(GuideDialog1.class).findViewById(R.id.image).performClick();
        shown(GuideDialog2.class).findViewById(R.id.image).performClick();
        shown(GuideDialog3.class).findViewById(R.id.image).performClick();
        // Both the update notice and the rates promotion must appear after the guide.
        assertTrue(waitFor(() -> shown(PublictwoNoticeDialog2.class) != null && shown(PublictwoNoticeImgDialog2.class) != null));
        Dialog update = shown(PublictwoNoticeDialog2.class);
        assertTrue(visibleTexts(update.getWindow().getDecorView()).contains("发现新版本 1.0，请更新后使用"));
        update.findViewById(R.id.bttoNotice).performClick();
        // The update button starts a VIEW intent whose data ends in .apk.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith(".apk"));
        assertTrue(((TextView) shown(PublictwoNoticeImgDialog2.class).findViewById(R.id.text1)).getText().toString().startsWith("您是普通用户"));

        // The real-name prompt is still open beneath the others and leads to authentication.
        shown(RealNameDialog.class).findViewById(R.id.btConfirmNow).performClick();
        started(AuthenticationActivity.class);

        // The first back press keeps the screen; the second one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // Recorded dialogs are cleared, so shown() sees only the second start's. On this start the
        // update returns but the guide does not.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> shown(PublictwoNoticeDialog2.class) != null));
        assertNull(shown(GuideDialog1.class));
    }

    /** The stand-in's notice after login: a text with a link, then, on the next start, a picture with the link. */
    @Test
    public void noticeFromTheServerShowsAfterTheGuideAndOpensItsLink() throws Exception {
        // The last flag selects the picture form: false gives the text notice now, and true gives
        // the picture notice on the next start.
        Notice.set(server, "活动通知", "http://www.example/activity", false);
        FragmentActivity main = signIn();
        shown(GuideDialog1.class).findViewById(R.id.image).performClick();
        shown(GuideDialog2.class).findViewById(R.id.image).performClick();
        shown(GuideDialog3.class).findViewById(R.id.image).performClick();
        assertTrue(waitFor(() -> shown(PublictwoNoticeDialog1.class) != null));
        Dialog notice = shown(PublictwoNoticeDialog1.class);
        assertTrue(visibleTexts(notice.getWindow().getDecorView()).contains("活动通知"));
        notice.findViewById(R.id.bttoNotice).performClick();
        // The notice's button opens its link as the data of the next started intent.
        assertEquals("http://www.example/activity", shadowOf(main).getNextStartedActivity().getDataString());

        Notice.set(server, "活动通知", "http://www.example/activity", true);
        ShadowDialog.reset();
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(PublictwoNoticeImgDialog1.class) != null));
        // Only the picture form shows; the text notice must not appear as well.
        assertNull(shown(PublictwoNoticeDialog1.class));
        shown(PublictwoNoticeImgDialog1.class).findViewById(R.id.bttoNotice).performClick();
        assertEquals("http://www.example/activity", shadowOf(again).getNextStartedActivity().getDataString());
    }

    /** The one-button notices hand that button to the caller's listener. */
    @Test
    public void oneButtonNoticesTakeTheCallersListener() {
        // A bare Activity is enough as the dialogs' context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> tapped = new ArrayList<>();
        PublictwoNoticeDialog text = new PublictwoNoticeDialog(screen);
        // Every dialog gets the same list-adding listener. Tapping btKnowNotice on all four must
        // add exactly four views, one for each dialog.
        text.ssetOnClickDialog(tapped::add);
        PublictwoNoticeImgDialog picture = new PublictwoNoticeImgDialog(screen);
        picture.ssetOnClickDialog(tapped::add);
        PublictwoNoticeDialogPeceiver closable = new PublictwoNoticeDialogPeceiver(screen);
        closable.ssetOnClickDialog(tapped::add);
        CharSequenceDialog scrolling = new CharSequenceDialog(screen);
        scrolling.ssetOnClickDialog(tapped::add);
        for (Dialog dialog : new Dialog[] {text, picture, closable, scrolling}) {
            dialog.findViewById(R.id.btKnowNotice).performClick();
        }
        assertEquals(4, tapped.size());
    }

    @Test
    public void savePicturePageLoadsItsUrl() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationCodeActivity1.newIntent(screen, RequestUrl.MY_GETINVITE, "邀请码");
        // newIntent starts the page from screen, and that started intent is then used to build the
        // page itself.
        Activity page = Robolectric.buildActivity(InvitationCodeActivity1.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(RequestUrl.MY_GETINVITE, shadowOf((WebView) page.findViewById(R.id.code_webView)).getLastLoadedUrl());
        // The page's script calls the bridge on a thread of its own; the picture is taken on the screen's.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.code_webView)).getJavascriptInterface("MustPayCash");
        // The bridge is looked up on its runtime class because getJavascriptInterface returns a
        // plain Object.
        Method save = bridge.getClass().getMethod("SavePushCode");
        save.setAccessible(true);
        Thread script = new Thread(() -> {
            try {
                save.invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        script.start();
        // join waits until the bridge call has returned. No toast exists yet, because it appears
        // only once the main thread runs the work that was posted to it.
        script.join();
        assertNull(toast());
        toastSays(page.getString(R.string.save_picture_success));
    }

    @Test
    public void alarmOpensLogin() {
        AlarmHelper.AlarmAfter2Second(RuntimeEnvironment.getApplication());
        android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        // The alarm is not waited for: the intent saved in the next scheduled alarm's
        // PendingIntent is read instead.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), fired.getComponent().getClassName());
    }

    private FragmentActivity signIn() throws Exception {
        // Each call registers the same phone on the current server, so it is called once per test.
        register(server, PHONE, PASSWORD, null);
        return launch(logIn(PHONE, PASSWORD));
    }

    private Activity settings() throws Exception {
        // Settings is reached from the My tab's set-up entry on a freshly signed-in main screen.
        myTab(signIn()).findViewById(R.id.set_up).performClick();
        return launch(started(SetUpActivity.class));
    }

    /** Fills a password-reset screen (captcha, SMS code, new password) and submits it. */
    private void resetPassword(Activity screen, int submit, String password) {
        // The graphic code is filled first, so the SMS request for PHONE can succeed before the
        // new password is typed.
        captcha(server, screen, R.id.ivPictureInput, R.id.etPictureInput);
        type(screen, R.id.etAccountInput, PHONE);
        type(screen, R.id.etCodeInput, smsCode(server, screen, R.id.tvSendCode, PHONE));
        type(screen, R.id.etPassInput, password);
        screen.findViewById(submit).performClick();
        // A successful reset both shows this message and finishes the screen.
        toastSays("密码重置成功");
        assertTrue(screen.isFinishing());
    }
}
