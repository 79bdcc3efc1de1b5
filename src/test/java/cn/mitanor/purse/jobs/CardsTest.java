/*
 * Tests the My tab's identity check, settlement and credit card screens, transaction history,
 * device binding and membership payment against a BackendServer that is started before each test,
 * with MyTest.prepareDevice run as well. Most tests use an onboarded user: signed in, verified
 * through MyTest.verify and bound to a settlement card by bind. bind opens the photo chooser,
 * feeds an image made by ocrCard through the album result and the camera answer, then picks a
 * region and a branch and submits the form. The history test places orders directly through the
 * app's API client and pays one at the gateway over HTTP, so the screen has rows to list.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.model.pos.AddOrderModel;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.Fragment.my.ModifiedCardActivity;
import cn.mitanor.purse.ui.Fragment.my.MyBankCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.myTab;
import static cn.mitanor.purse.AppHarness.ocrCard;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.toastSays;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.visibleTexts;
import static cn.mitanor.purse.AppHarness.waitFor;
import static cn.mitanor.purse.jobs.MyTest.NAME;
import static cn.mitanor.purse.jobs.MyTest.answerCamera;
import static cn.mitanor.purse.jobs.MyTest.launch;
import static cn.mitanor.purse.jobs.MyTest.nextStarted;
import static cn.mitanor.purse.jobs.MyTest.popupView;
import static cn.mitanor.purse.jobs.MyTest.tap;
import static cn.mitanor.purse.jobs.MyTest.verify;
import static cn.mitanor.purse.jobs.MyTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab's screens behind the identity check and the settlement card, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Nineteen digits. Its first 16 are enough for the number field's own lookup to name the bank,
     * as the form test checks, while 15 are not.
     */
    static final String ICBC_DEBIT = "6222021234567890123";
    /** As the OCR prints it, in groups: too long for the number field's own bank lookup. */
    static final String ABC_DEBIT = "6228 4812 3456 7890 123";
    /**
     * Sixteen digits. Its first 12 fail the credit card format check.
     */
    static final String CMB_CREDIT = "6225881234567890";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        MyTest.prepareDevice();
    }

    @After
    public void tearDown() {
        server.stop();
        // Deletes this image file and then /sdcard itself. File.delete removes a directory only
        // when it is empty, and a failure here is ignored.
        new File("/sdcard/image_output.jpg").delete();
        new File("/sdcard").delete();
    }

    @Test
    public void settlementCardIsBoundWithAnAlbumPhotoAfterTheIdentityCheck() throws Exception {
        // verify returns the settlement card screen that opens after the identity check. The name
        // shown there must be the verified NAME.
        Activity card = verify(signIn(server, "13900011111", null, false));
        assertEquals(NAME, text(card, R.id.tvNameShow));
        bind(card, ICBC_DEBIT, "中国工商银行", true);
        // The static card status kept on LoginActivity must read 1 once the card is bound.
        assertEquals(1, LoginActivity.CARDSTATUA);
    }

    @Test
    public void myCardsAddEditAndDeleteCreditCardsAndChangeTheSettlementCard() throws Exception {
        FragmentActivity main = onboarded("13900022222");
        myTab(main).findViewById(R.id.bank_card).performClick();
        // The activity that main started is built under a kept controller, so it can be paused and
        // resumed to reload its list.
        ActivityController<MyBankCardActivity> cards = Robolectric.buildActivity(MyBankCardActivity.class,
                nextStarted(main)).setup();
        ListView list = cards.get().findViewById(R.id.llvCardList);
        assertTrue(waitFor(() -> "中国工商银行".equals(text(cards.get(), R.id.bank_BankName))));
        // The bound card is shown masked: its first six and last four digits stay, so
        // 6222021234567890123 becomes 622202******0123.
        assertEquals("622202******0123", text(cards.get(), R.id.bank_BankNumber));
        cards.get().findViewById(R.id.add_card).performClick();
        Activity add = launch(cards.get());
        assertEquals(NAME, text(add, R.id.tvNameShow));
        // Twelve digits first, to get the format message. The full 16 digits then succeed.
        type(add, R.id.etNumberInput, CMB_CREDIT.substring(0, 12));
        type(add, R.id.etTimeUse, "1228");
        type(add, R.id.etCVVInput, "123");
        type(add, R.id.etPhoneInput, "13900022222");
        add.findViewById(R.id.btRegisterFinish).performClick();
        toastSays("信用卡卡号格式不正确");
        type(add, R.id.etNumberInput, CMB_CREDIT);
        add.findViewById(R.id.btRegisterFinish).performClick();
        assertTrue(waitFor(add::isFinishing));
        // Pausing and resuming makes the list load again, so the new card appears masked as
        // 622588******7890.
        cards.pause().resume();
        assertTrue(waitFor(() -> visibleTexts(list).contains("622588******7890")));

        Activity edit = editFirstCard(cards, list);
        assertEquals(CMB_CREDIT, text(edit, R.id.etNumberInput));
        type(edit, R.id.etPhoneInput, "13900033333");
        edit.findViewById(R.id.btRegisterFinish).performClick();
        assertTrue(waitFor(edit::isFinishing));
        cards.pause().resume();
        // Lets the reload's reply arrive before the first card is edited again.
        settle();
        assertEquals("13900033333", text(editFirstCard(cards, list), R.id.etPhoneInput));
        // Deletes the first card in the list, and that card's bank name must then disappear from
        // the list.
        list.getChildAt(0).findViewById(R.id.llSettleCard).performLongClick();
        latestDialog().findViewById(R.id.delete_card).performClick();
        assertTrue(waitFor(() -> !visibleTexts(list).contains("招商银行")));

        cards.get().findViewById(R.id.rl_want_know).performClick();
        cards.get().findViewById(R.id.bank_btn).performClick();
        // Camera path. bind checks that the number field keeps the grouped form with its spaces.
        bind(launch(cards.get()), ABC_DEBIT, "中国农业银行", false);
        // A new screen, not the kept one, must show the bank of the changed settlement card.
        Activity again = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(waitFor(() -> "中国农业银行".equals(text(again, R.id.bank_BankName))));
    }

    @Test
    public void settlementCardChangeFromAPhotoWithNoCardOnItSaysSo() throws Exception {
        Activity card = Robolectric.buildActivity(ModifiedCardActivity.class).setup().get();
        card.findViewById(R.id.ivSettleCard).performClick();
        popupView(R.id.confirm_take_photo_).performClick();
        // The image carries no card number, so parsing fails, an alert says so, and the screen
        // stays open.
        answerCamera(card, MyTest.picture());
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("解析失败！,请稍后继续.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(card.isFinishing());
    }

    @Test
    public void transactionHistoryShowsEachKindLoadsMoreAndFiltersFromTheFirstPage() throws Exception {
        FragmentActivity main = onboarded("13900044444");
        // One paid order of 100 and ten more orders of 50. The first page lists ten rows with
        // sumFee at 100.0, paging brings the eleventh, and the status filter leaves ten.
        pay(order(100));
        for (int i = 0; i < 10; i++) {
            order(50);
        }
        myTab(main).findViewById(R.id.transaction_record).performClick();
        Activity history = launch(main);
        RecyclerView rows = history.findViewById(R.id.cash_recyclerview);
        assertTrue(waitFor(() -> !text(history, R.id.sumFee).isEmpty())); // the reply to the no-card tab that the screen opens on
        history.findViewById(R.id.cash_re1).performClick();
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10 && "100.0".equals(text(history, R.id.sumFee))));
        // Scrolls to the end first, so the drag below reads as a pull past the end of the list.
        rows.scrollBy(0, 100000);
        pullUp(history.findViewById(R.id.cash_refreshLayout));
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 11));
        history.findViewById(R.id.ll_type).performClick();
        ListView statuses = (ListView) popupView(R.id.lv_pop);
        // Position and id 2 select the third status in the popup list, which the type field then
        // shows.
        statuses.performItemClick(null, 2, 2);
        assertTrue(waitFor(() -> "未支付".equals(text(history, R.id.cb_type))));
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10));
    }

    @Test
    public void deviceBindingLogsInToThePaySdkAndOpensTheReaderList() throws Exception {
        FragmentActivity main = onboarded("13900055555");
        myTab(main).findViewById(R.id.device_binding).performClick();
        Activity binding = launch(main);
        assertTrue(waitFor(() -> binding.findViewById(R.id.wushuju_linear_).getVisibility() == View.VISIBLE));
        // A token must have been kept by the time the empty-list view shows.
        assertTrue(AppHarness.kept(binding, "token"));
        binding.findViewById(R.id.binding_device).performClick();
        // The bind button opens an alert whose title names the device list.
        assertEquals("设备列表", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void membershipIsPaidByAlipayOrWeChat() throws Exception {
        FragmentActivity main = onboarded("13900066666");
        myTab(main).findViewById(R.id.my_up).performClick();
        Activity upgrade = launch(main);
        // The price has to load before paying.
        assertTrue(waitFor(() -> "99.0".equals(text(upgrade, R.id.money))));
        upgrade.findViewById(R.id.button).performClick();
        // Each payment route opens a web page whose URL path names that route.
        assertTrue(loadedUrl(launch(upgrade)).contains("/pay/alipay?"));
        upgrade.findViewById(R.id.online_upgrade).performClick();
        Activity online = launch(upgrade);
        assertTrue(waitFor(() -> !text(online, R.id.dian1_text1).isEmpty()));
        online.findViewById(R.id.re_weixin).performClick();
        online.findViewById(R.id.online_btn).performClick();
        assertTrue(loadedUrl(launch(online)).contains("/pay/weixin?"));
    }

    @Test
    public void settlementCardFormRefusesAShortNumberAndAMissingPhoto() throws Exception {
        // A user built by hand and passed as the SettleCardActivity extra, so the form opens
        // without signing in.
        LoginInfo user = new LoginInfo();
        user.setRealName(NAME);
        user.setIdCard(MyTest.ID_NUMBER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMCardActivity.class)
                .putExtra("SettleCardActivity", user);
        Activity card = Robolectric.buildActivity(AddMCardActivity.class, intent).setup().get();
        type(card, R.id.ed_phone, "13900077777");
        // With 15 digits no bank is looked up, so the submit reports the empty bank name. With 16
        // digits the lookup fills the name.
        type(card, R.id.etNumberInput, ICBC_DEBIT.substring(0, 15));
        // Gives any lookup reply time to arrive, so the empty bank name is the settled result and
        // not a race.
        settle();
        card.findViewById(R.id.bank_btn).performClick();
        assertEquals("银行名称不可为空！", toast());
        type(card, R.id.etNumberInput, ICBC_DEBIT.substring(0, 16));
        assertTrue(waitFor(() -> "中国工商银行".equals(text(card, R.id.tvBankName))));
        pickRegionAndBranch(card);
        card.findViewById(R.id.bank_btn).performClick();
        assertEquals("请添加银行卡正面照片", toast());
        assertFalse(card.isFinishing());
    }

    @Test
    public void settlementCardPhotoWithNoCardOnItLeavesTheFormOpen() throws Exception {
        Activity card = Robolectric.buildActivity(AddMCardActivity.class).setup().get();
        card.findViewById(R.id.ivSettleCard).performClick();
        // The chooser popup is captured before the tap on it, so its closing can be checked after
        // the failed parse.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popupView(R.id.confirm_take_photo_).performClick();
        answerCamera(card, MyTest.picture());
        // After the failed parse both the popup and the latest dialog must be closed, and the
        // number field must stay empty.
        assertTrue(waitFor(() -> !choice.isShowing() && !latestDialog().isShowing()));
        assertEquals("", text(card, R.id.etNumberInput));
        assertFalse(card.isFinishing());
    }

    // ---- steps ----

    /** A user who passed the identity check and bound a settlement card, on the main screen. */
    private FragmentActivity onboarded(String phone) throws Exception {
        FragmentActivity main = signIn(server, phone, null, false);
        // Bound through the camera, not the album.
        bind(verify(main), ICBC_DEBIT, "中国工商银行", false);
        return main;
    }

    /** Fills the settlement card screen from a photo of the card (album and crop, or camera) and submits it. */
    private static void bind(Activity card, String number, String bank, boolean fromAlbum) throws Exception {
        card.findViewById(R.id.ivSettleCard).performClick();
        if (fromAlbum) {
            popupView(R.id.confirm_take_image).performClick();
            // Album path: the picked file holds an image of the number and comes back as the
            // GET_CONTENT result. answerCamera then supplies the cropped image. On the camera path
            // it supplies the photo itself.
            File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
            write(picked, ocrCard("number", number));
            Intent album = nextStarted(card);
            assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
            shadowOf(card).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        } else {
            popupView(R.id.confirm_take_photo_).performClick();
        }
        answerCamera(card, ocrCard("number", number));
        assertTrue(waitFor(() -> bank.equals(text(card, R.id.tvBankName))));
        // The number field keeps the number as it was read, spaces included for the grouped one.
        assertEquals(number, text(card, R.id.etNumberInput));
        pickRegionAndBranch(card);
        type(card, R.id.ed_phone, "13900099999");
        card.findViewById(R.id.bank_btn).performClick();
        assertTrue(waitFor(card::isFinishing));
    }

    /** The first region of the picker, then a branch found by a keyword. */
    private static void pickRegionAndBranch(Activity card) throws Exception {
        card.findViewById(R.id.tvBankSquire).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View view : picker.getContentView().getTouchables()) {
            // Clicks every touchable text reading 确定 in the picker, so the region preselected
            // there is confirmed.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // The region field must hold more than whitespace after the confirm.
        assertFalse(text(card, R.id.tvBankSquire).trim().isEmpty());
        card.findViewById(R.id.tvBranchBank).performClick();
        Intent toSearch = nextStarted(card);
        Activity search = AppHarness.launch(toSearch);
        type(search, R.id.search_edit, "东城");
        RecyclerView branches = search.findViewById(R.id.bank_recyclerview);
        // The keyword must match exactly two branches in the server's data; the first one is
        // taken.
        assertTrue(waitFor(() -> branches.getChildCount() == 2));
        tap(branches.getChildAt(0));
        // The search screen's result is handed back to the card screen by hand, with result code
        // 1.
        shadowOf(card).receiveResult(toSearch, 1, shadowOf(search).getResultIntent());
        // The branch field reads the bank name followed by the chosen branch's name.
        assertEquals(text(card, R.id.tvBankName) + "东城支行", text(card, R.id.tvBranchBank));
    }

    /** Long-presses the first card and chooses to edit it. */
    private static Activity editFirstCard(ActivityController<MyBankCardActivity> cards, ListView list) throws Exception {
        list.getChildAt(0).findViewById(R.id.llSettleCard).performLongClick();
        latestDialog().findViewById(R.id.derit_card).performClick();
        return launch(cards.get());
    }

    /** Drags the list up past its end and lets go. */
    private static void pullUp(View layout) {
        long now = SystemClock.uptimeMillis();
        // Down at y 200, then moves to 180 and 0, then up. Math.min clamps the index at 2, so the
        // up event reuses 0. Events are 20 ms apart from one start time.
        float[] ys = {200, 180, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, actions[i], 100, ys[Math.min(i, 2)], 0));
        }
    }

    /** Lets the app's requests in flight come back (one second). */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep followed by idling the main looper, which is about one
        // second. Replies posted to the main thread in that time get run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** A card-reader order of the logged-in user, placed through the app's API client; returns its number. */
    private static String order(double amount) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // The id of the logged-in user, as LoginActivity keeps it statically.
        map.put("userId", LoginActivity.USERID);
        map.put("channelId", "202");
        map.put("totalAmount", amount);
        // changeValue prepares the map the way the app sends it. toBlocking().first() waits on
        // this thread for the single reply.
        AddOrderModel reply = RxClient.createApi(MRRApi.class).addOrder(EncryptUtil.changeValue(map)).toBlocking().first();
        String token = reply.getToken();
        // The key has eight characters: characters 0–1, 8–9, 16–17 and 24–25 of the token, so the
        // token needs at least 26. The same string's bytes are passed as the third argument.
        String key = token.substring(0, 2) + token.substring(8, 10) + token.substring(16, 18) + token.substring(24, 26);
        // The decoded JSON carries the number at info.order.orderSn.
        return JsonParser.parseString(SecretUtility.decodeString(reply.getInfo(), key, key.getBytes()))
                .getAsJsonObject().getAsJsonObject("info").getAsJsonObject("order").get("orderSn").getAsString();
    }

    /** Pays the order at the pay gateway. */
    private static void pay(String orderSn) throws Exception {
        HttpURLConnection gateway = (HttpURLConnection) new URL("http://checkout.example:58027/gateway/order/pay").openConnection();
        gateway.setDoOutput(true);
        try (OutputStream out = gateway.getOutputStream()) {
            // The fee is fixed at 100, the amount of the one order the history test pays.
            out.write(("userId=" + LoginActivity.USERID + "&orderSn=" + orderSn + "&fee=100").getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 reply counts as paid.
        assertEquals(200, gateway.getResponseCode());
    }
}
