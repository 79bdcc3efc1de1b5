/*
 * Drives the signed-in app through its main tabs and promotion screens under Robolectric, with a
 * BackendServer obtained before each test and stopped after it. Each test registers or signs in
 * through AppHarness, clicks views by id, then checks the next started Intent, the URL a WebView
 * last loaded, dialogs, toasts, the clipboard, files written to external storage, notifications
 * and spoken text. WebViewClient callbacks and page bridge methods are called by hand on the
 * shadowed WebView. The private helpers at the end read state through reflection and shadows, lay
 * out RecyclerViews so their rows exist, and send key presses.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.extension.GetsoftwareShareActivity;
import cn.mitanor.purse.ui.Fragment.extension.MPosMaterialPurchaseActivity;
import cn.mitanor.purse.ui.Fragment.extension.MaterialDownloadingFragment;
import cn.mitanor.purse.ui.Fragment.extension.NewCopywriting2Activity;
import cn.mitanor.purse.ui.Fragment.extension.PushCode;
import cn.mitanor.purse.ui.Fragment.extension.SMSInvitationActivity;
import cn.mitanor.purse.ui.Fragment.extension.ShareMActivity;
import cn.mitanor.purse.ui.Fragment.my.ExtensionActivity;
import cn.mitanor.purse.ui.Fragment.profit.BackstageAgentActivity;
import cn.mitanor.purse.ui.activity.AppStartActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.jpush.tts.TTSUtil;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.utils.RequestUrl;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.launch;
import static cn.mitanor.purse.AppHarness.logIn;
import static cn.mitanor.purse.AppHarness.nextStarted;
import static cn.mitanor.purse.AppHarness.register;
import static cn.mitanor.purse.AppHarness.shown;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.toastSays;
import static cn.mitanor.purse.AppHarness.visibleTexts;
import static cn.mitanor.purse.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profit, messages and promotion tabs, the promotion screens and pushed messages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * Replaced in setUp by AppHarness.server() and stopped in tearDown, so each test gets its own
     * reference.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when an assertion fails, so the server is stopped whatever the
        // test's outcome.
        server.stop();
    }

    @Test
    public void profitTabShowsTiersReferralsAndAgentBackstage() throws Exception {
        // The first account has no inviter; the second names the first account's id, which gives
        // the first user one referral.
        register(server, "13900002222", "abc123", null);
        String inviter = "4000176666"; // the first user's id, which is its invite code
        register(server, "13900003333", "abc123", inviter);
        // Logs in as the first user, whose id LoginActivity.USERID then holds and must equal the
        // invite code used above.
        Activity main = launch(logIn("13900002222", "abc123"));
        assertEquals(inviter, LoginActivity.USERID);
        // Clicking account_btn brings up the profit_fragment view that the rest of the test reads.
        main.findViewById(R.id.account_btn).performClick();
        View tab = main.findViewById(R.id.profit_fragment);
        // Counts come from the server, so the first read waits; agentCount1 is then read directly.
        assertTrue(waitFor(() -> "1名".equals(text(tab, R.id.userCount1))));
        assertEquals("0名", text(tab, R.id.agentCount1));
        // Tier names are waited for separately; the two leading spaces are part of the expected
        // text.
        assertTrue(waitFor(() -> "  直推分润".equals(text(tab, R.id.fen_text_name1))));
        assertEquals("  团队奖励", text(tab, R.id.fen_text_name4));
        assertEquals("0.00", text(tab, R.id.textView2));
        // Four rows are expected in the vp_table list.
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.vp_table)).getAdapter().getItemCount());
        // The banner page is keyed by the signed-in user's id, which is also the inviter value.
        assertTrue(loadedUrl(tab.findViewById(R.id.webView_profit)).endsWith("banner/profit?userId=" + inviter));
        // Clicking message_verification switches the same WebView to the repayment page for the
        // same user.
        tab.findViewById(R.id.message_verification).performClick();
        assertTrue(loadedUrl(tab.findViewById(R.id.webView_profit)).endsWith("profit/repayment?userId=" + inviter));

        // layout4 starts BackstageAgentActivity; the Intent is captured, its target checked, then
        // launched explicitly.
        tab.findViewById(R.id.layout4).performClick();
        Intent next = nextStarted(main);
        assertEquals(BackstageAgentActivity.class.getName(), next.getComponent().getClassName());
        Activity backstage = launch(next);
        // The admin page URL carries no user id.
        assertEquals("http://admin.wallet.example:57018/walletadmin", loadedUrl(backstage.findViewById(R.id.code_webView)));
        // Back closes the page (it has no history); other keys leave it open.
        press(backstage, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(backstage.isFinishing());
        press(backstage, KeyEvent.KEYCODE_BACK);
        assertTrue(backstage.isFinishing());
    }

    @Test
    public void messagesTabLoadsTheMallWithItsLoadingDialog() throws Exception {
        // Each test signs in with its own phone number.
        Activity main = signIn(server, "13900004444", null, false);
        // setting_btn brings up account_fragment, whose code_webView holds the mall page.
        main.findViewById(R.id.setting_btn).performClick();
        WebView mall = main.findViewById(R.id.account_fragment).findViewById(R.id.code_webView);
        String url = "http://pay.example:58027/app/group/guide?type=0";
        assertEquals(url, loadedUrl(mall));
        // The client is taken from the shadow and its callbacks are called directly, since
        // Robolectric's WebView does not load pages itself.
        WebViewClient client = shadowOf(mall).getWebViewClient();
        client.onPageStarted(mall, url, null);
        // latestDialog is read right after onPageStarted, so it is the dialog that callback
        // showed.
        Dialog loading = latestDialog();
        assertTrue(loading.isShowing());
        // onPageFinished for the same URL must dismiss that same dialog instance.
        client.onPageFinished(mall, url);
        assertFalse(loading.isShowing());
    }

    @Test
    public void promotionTabOpensEachPromotionScreen() throws Exception {
        Activity main = signIn(server, "13900005555", null, false);
        // Income_image brings up setting_fragment, whose webView must load the myextend page for
        // the signed-in user.
        main.findViewById(R.id.Income_image).performClick();
        View tab = main.findViewById(R.id.setting_fragment);
        assertEquals(RequestUrl.myextend + "?userId=" + LoginActivity.USERID, loadedUrl(tab.findViewById(R.id.webView)));
        // tiles and screens are parallel arrays: the tile at index i must start the screen at
        // index i, e.g. index 2 clicks extension_code and expects PushCode.
        int[] tiles = {R.id.SMS_invitation, R.id.copywriting, R.id.extension_code, R.id.registration_links, R.id.opposite, R.id.layout4};
        Class<?>[] screens = {SMSInvitationActivity.class, NewCopywriting2Activity.class, PushCode.class,
            GetsoftwareShareActivity.class, ShareMActivity.class, MPosMaterialPurchaseActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tab.findViewById(tiles[i]).performClick();
            // Each pass reads the Intent started by its own click.
            Intent next = nextStarted(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The material screen is launched with URL and NAME extras built here, and its page must
        // load exactly the URL extra.
        Activity material = launch(new Intent(main, MPosMaterialPurchaseActivity.class)
                .putExtra("URL", RequestUrl.materiel).putExtra("NAME", "物料销售"));
        WebView page = material.findViewById(R.id.mpos_webView);
        assertEquals(RequestUrl.materiel, loadedUrl(page));
        // A tel: link must be taken over by the client (it returns true) and turned into an
        // ACTION_VIEW Intent for the same URI.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4000176665"));
        Intent dial = nextStarted(material);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000176665", dial.getDataString());
    }

    @Test
    public void pushCodeAndShareScreensShowTheUsersLinks() throws Exception {
        Activity main = signIn(server, "13900006666", null, false);
        String id = LoginActivity.USERID;
        // PushCode is launched directly; its WebView URL is only set after a wait.
        Activity code = launch(new Intent(main, PushCode.class));
        assertTrue(waitFor(() -> loadedUrl(code.findViewById(R.id.wvPushCode)) != null));
        WebView qr = code.findViewById(R.id.wvPushCode);
        // The QR page carries the user's id as inviteCode, followed by type=1.
        assertTrue(loadedUrl(qr).endsWith("extension/qrcode?inviteCode=" + id + "&type=1"));
        // The page calls its bridge on the WebView's own thread; the screen answers on the main thread.
        Object bridge = shadowOf(qr).getJavascriptInterface("PushCodeShow");
        // After refresh runs on the bridge thread, no reload has happened yet; the count reaches 1
        // only once the main thread has run the screen's answer.
        fromPage(bridge, "refresh");
        assertEquals(0, shadowOf(qr).getReloadInvocations());
        assertTrue(waitFor(() -> shadowOf(qr).getReloadInvocations() == 1));
        // SavePushCode reports success through a toast, checked by toastSays.
        fromPage(bridge, "SavePushCode");
        toastSays("图片已保存到相册");

        // ShareMActivity also uses the wvPushCode id for its WebView, which loads the register
        // share page.
        Activity face = launch(new Intent(main, ShareMActivity.class));
        assertTrue(waitFor(() -> loadedUrl(face.findViewById(R.id.wvPushCode)) != null));
        assertTrue(loadedUrl(face.findViewById(R.id.wvPushCode)).endsWith("share/register?inviteCode=" + id));

        // A match for an ACTION_SEND text Intent to this package is added to the shadow
        // PackageManager before the share screen starts, so that such an Intent resolves.
        Intent weChat = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.tencent.mm";
        app.activityInfo.name = "com.tencent.mm.ShareImgUI";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(weChat, app);
        Activity share = launch(new Intent(main, GetsoftwareShareActivity.class));
        // btWX is looked up through shown() rather than through the activity's views, then clicked
        // on the returned view.
        assertTrue(waitFor(() -> shown(R.id.btWX) != null));
        shown(R.id.btWX).findViewById(R.id.btWX).performClick();
        Intent sent = nextStarted(share);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text ends with the same register link the share page loads.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/register?inviteCode=" + id));
    }

    @Test
    public void pushCodesWaitingDialogClosesWhenAPageStartedTwiceHasLoaded() throws Exception {
        Activity main = signIn(server, "13900006667", null, false);
        Activity code = launch(new Intent(main, PushCode.class));
        WebView qr = code.findViewById(R.id.wvPushCode);
        assertTrue(waitFor(() -> loadedUrl(qr) != null));
        // A redirect starts the page twice before it finishes once.
        WebViewClient client = shadowOf(qr).getWebViewClient();
        client.onPageStarted(qr, loadedUrl(qr), null);
        client.onPageStarted(qr, loadedUrl(qr), null);
        client.onPageFinished(qr, loadedUrl(qr));
        assertTrue(waitFor(() -> shown(WaitingDialog.class) == null));
    }

    @Test
    public void copywritingCopiesTextsAndDownloadsEachItemsPictures() throws Exception {
        Activity main = signIn(server, "13900007777", null, false);
        Activity copy = launch(new Intent(main, NewCopywriting2Activity.class));
        // The first page of id_viewpager holds the copywriting list.
        RecyclerView rows = copy.findViewById(R.id.id_viewpager).findViewById(R.id.integra_recyclerview);
        // laidOut forces measure and layout so the rows are created; three items are expected from
        // the server.
        assertTrue(waitFor(() -> laidOut(rows) == 3));
        row(rows, 0).findViewById(R.id.b_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) copy.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button of the first row puts that item's text on the clipboard.
        assertEquals("刷卡收款费率低、到账快，注册即可使用。（推广文案1）", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,快去粘贴吧.", toast());

        // Downloads are expected in MustPay under external storage, named by the category title's
        // hashCode, the item number and the picture number, e.g. item 3 picture 2 is prefix +
        // 3-2.png.
        File dir = new File(Environment.getExternalStorageDirectory(), "MustPay");
        String prefix = "推广文案".hashCode() + "-";
        row(rows, 0).findViewById(R.id.b_down).performClick();
        // Only the start of the toast text is compared.
        assertTrue(waitFor(() -> String.valueOf(toast()).startsWith("全部下载完成")));
        assertTrue(new File(dir, prefix + "1-1.png").isFile());
        // The third item has three pictures: all of them are its own.
        row(rows, 2).findViewById(R.id.b_down).performClick();
        // The third picture is awaited before the first two are checked.
        assertTrue(waitFor(() -> new File(dir, prefix + "3-3.png").isFile()));
        assertTrue(new File(dir, prefix + "3-1.png").isFile() && new File(dir, prefix + "3-2.png").isFile());

        // rl_want_know switches to the material tab.
        copy.findViewById(R.id.rl_want_know).performClick();
        // The second fragment in the support manager is taken as the material tab; its type is
        // asserted before use.
        Fragment tab = ((FragmentActivity) copy).getSupportFragmentManager().getFragments().get(1);
        assertTrue(tab instanceof MaterialDownloadingFragment);
        RecyclerView material = tab.getView().findViewById(R.id.integra_recyclerview);
        assertTrue(waitFor(() -> laidOut(material) == 3));
        row(material, 1).findViewById(R.id.b_copy).performClick();
        assertEquals("刷卡收款费率低、到账快，注册即可使用。（推广素材2）", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(material, 1).findViewById(R.id.b_down).performClick();
        // Material files use their own title's hash, so item 2's pictures are expected as
        // materialPrefix + 1.png and materialPrefix + 2.png.
        String materialPrefix = "推广素材".hashCode() + "-2-";
        assertTrue(waitFor(() -> new File(dir, materialPrefix + "2.png").isFile()));
        assertTrue(new File(dir, materialPrefix + "1.png").isFile());
    }

    @Test
    public void pushedMessageIsShownOnHomeAndSpoken() throws Exception {
        Activity main = signIn(server, "13900008888", null, false);
        // The engine is read from TTSUtil's static field, the China locale is made available, and
        // a successful init is fed in by hand before any message arrives.
        TextToSpeech tts = speech();
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Context app = RuntimeEnvironment.getApplication();
        // A custom-message broadcast with title and text must show an alert dialog holding the
        // text, post a notification and speak the text.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "通知").putExtra("cn.jpush.android.MESSAGE", "您的结算卡已审核通过"));
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(visibleTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
                .contains("您的结算卡已审核通过"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected after the first broadcast.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("您的结算卡已审核通过", shadowOf(tts).getLastSpokenText());

        // A notification-received broadcast must speak its alert text.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.ALERT", "收款成功：100.00元"));
        assertTrue(waitFor(() -> "收款成功：100.00元".equals(shadowOf(tts).getLastSpokenText())));

        // Opening the notification must start AppStartActivity from the main screen.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        Intent open = nextStarted(main);
        assertEquals(AppStartActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void lowRatesNoticeOpensThePromotionPage() throws Exception {
        // A user who has seen the first-start guide gets the low-rates notice at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("guide", Context.MODE_PRIVATE).edit()
                .putString("guideType", "0").commit();
        Activity main = signIn(server, "13900009999", null, false);
        // The notice's button is found through shown() and must start ExtensionActivity.
        assertTrue(waitFor(() -> shown(R.id.btKnowNotice) != null));
        shown(R.id.btKnowNotice).findViewById(R.id.btKnowNotice).performClick();
        Intent next = nextStarted(main);
        assertEquals(ExtensionActivity.class.getName(), next.getComponent().getClassName());
        Activity promotion = launch(next);
        assertTrue(waitFor(() -> loadedUrl(promotion.findViewById(R.id.webView)) != null));
        // The promotion page must carry the user's id as inviteCode.
        assertTrue(loadedUrl(promotion.findViewById(R.id.webView)).contains("inviteCode=" + LoginActivity.USERID));
    }

    /** Calls a method of the page's bridge object from another thread, as the WebView does. */
    private static void fromPage(Object bridge, String method) throws Exception {
        // getMethod finds only public methods; setAccessible lets a public method of a non-public
        // class be invoked.
        Method call = bridge.getClass().getMethod(method);
        call.setAccessible(true);
        // A one-element array lets the lambda hand an exception back, since captured locals must
        // be effectively final.
        Exception[] failure = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                // invoke wraps anything the method throws in InvocationTargetException, which is
                // what gets rethrown.
                call.invoke(bridge);
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "JavaBridge");
        thread.start();
        // join waits for the call to end, so a failure is rethrown on the test thread.
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    private static TextToSpeech speech() throws Exception {
        // Reads TTSUtil's private static textToSpeech by reflection; get(null) works because the
        // field is static.
        Field engine = TTSUtil.class.getDeclaredField("textToSpeech");
        engine.setAccessible(true);
        return (TextToSpeech) engine.get(null);
    }

    private static View row(RecyclerView rows, int position) {
        // Lays the list out first so getChildAt finds a created row; position is a child index,
        // which matches the adapter position only while every row fits.
        laidOut(rows);
        return rows.getChildAt(position);
    }

    private static int laidOut(RecyclerView rows) {
        // Measures and lays out at a fixed 480 by 4000 pixels so the RecyclerView creates child
        // views; returns how many it created.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        return rows.getChildCount();
    }

    private static void press(Activity screen, int key) {
        // A down then an up event are dispatched, as a real key press sends both.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        waitFor(() -> true);
    }

    private static String loadedUrl(View webView) {
        // The last URL given to the shadowed WebView; null until one is loaded, which the waits
        // above rely on.
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }
}
