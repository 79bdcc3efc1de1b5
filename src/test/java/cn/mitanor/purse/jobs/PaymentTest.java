/*
 * Robolectric tests of the home screen's payments against a BackendServer that each test starts
 * and stops: no-card pay, scan pay, the card reader, the PIN sheet and the paid card query. Each
 * test signs in its own phone number, opens a screen from the home fragment, launches the screens
 * that started(...) reports and checks toasts, shown text and the URLs handed to web screens.
 * Helpers from HomeTest are reused. addCard fills the card form with a fixed expiry and CVV and
 * with CARD_PHONE, the phone whose SMS code the card query later reads from the server. Card
 * numbers show masked: 6225880012345678 shows as 622588******5678.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.ConfirmTheQueryActivity;
import cn.mitanor.purse.ui.Fragment.main.CouponActivity;
import cn.mitanor.purse.ui.Fragment.main.CreditCardActivity;
import cn.mitanor.purse.ui.Fragment.main.CreditCardPaymentActivity;
import cn.mitanor.purse.ui.Fragment.main.DoctorCardActivity;
import cn.mitanor.purse.ui.Fragment.main.HistoricalEvaluationActivity;
import cn.mitanor.purse.ui.Fragment.main.InputCodeActivity;
import cn.mitanor.purse.ui.Fragment.main.NonCardActivity;
import cn.mitanor.purse.ui.Fragment.main.SampleFragment;
import cn.mitanor.purse.ui.Fragment.main.ScavengingPaymentActivity;
import cn.mitanor.purse.ui.Fragment.my.AddCardActivity;
import cn.mitanor.purse.ui.Fragment.my.AddCardActivity1;
import cn.mitanor.purse.ui.Fragment.my.EdirtCardActivity1;
import cn.mitanor.purse.ui.Fragment.my.web.WebWeiXinActivity;
import cn.mitanor.purse.ui.Fragment.my.web.WebZhiFuBaoActivity;
import com.lanlador.paysdk.framework.mposdriver.widget.keyboard.PayKeyboradDialog;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.launch;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.started;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.toastSays;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.waitFor;
import static cn.mitanor.purse.jobs.HomeTest.home;
import static cn.mitanor.purse.jobs.HomeTest.shows;
import static cn.mitanor.purse.jobs.HomeTest.tap;
import static cn.mitanor.purse.jobs.HomeTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payments from the home screen: without a card, by QR scan, with the card reader, and the paid card query. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Used for every added card and for the SMS code lookup; both must use the same number for the
     * code to be found.
     */
    private static final String CARD_PHONE = "13900009999";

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
    public void payWithoutCardAfterTheAmountCardChannelAndRangeChecks() throws Exception {
        FragmentActivity main = signIn(server, "13900002001", null, true);
        home(main).findViewById(R.id.unionPay_payment).performClick();
        Activity pay = launch(started(NonCardActivity.class));
        // The channel name and the default card load from the server, so the test waits until both
        // show.
        assertTrue(waitFor(() -> shows(root(pay), "无卡快捷（D0）") && shows(root(pay), "中国工商银行(尾号3445)")));
        // The checks run in this order: a missing amount first, then a missing credit card, a
        // missing channel and an amount outside the channel's range.
        pay.findViewById(R.id.non_btn).performClick();
        assertEquals("请输入金额！", toast());
        type(pay, R.id.pos_money, "300");
        pay.findViewById(R.id.non_btn).performClick();
        assertEquals("请添加信用卡", toast());
        pay.findViewById(R.id.bank_add).performClick();
        // The add-card form replaces the pay screen, which is started again after the card is
        // saved and launched anew below.
        addCard(started(AddCardActivity1.class), "6225880012345678");
        Activity again = launch(started(NonCardActivity.class));
        assertTrue(waitFor(() -> shows(root(again), "无卡快捷（D0）") && shows(root(again), "622588******5678")));
        type(again, R.id.pos_money, "300");
        again.findViewById(R.id.non_btn).performClick();
        assertEquals("请选择通道", toast());
        ListView channels = again.findViewById(R.id.message_recyclerview);
        touch(again, channels.getChildAt(0).findViewById(R.id.choose_text));
        // 50 lies outside the chosen channel's range and gives the range toast; 300 then passes
        // every check.
        type(again, R.id.pos_money, "50");
        again.findViewById(R.id.non_btn).performClick();
        assertEquals("刷卡金额超出该通道的允许范围,请重新输入！", toast());
        type(again, R.id.pos_money, "300");
        again.findViewById(R.id.non_btn).performClick();
        Activity code = launch(started(InputCodeActivity.class));
        // Passing every check leads to the code screen, whose WebView loads the order confirm page
        // with an order number.
        assertTrue(shadowOf((WebView) code.findViewById(R.id.webView)).getLastLoadedUrl().contains("gateway/order/confirm?orderSn="));
    }

    @Test
    public void cardChooserAddsEditsAndDeletes() throws Exception {
        FragmentActivity main = signIn(server, "13900002002", null, true);
        home(main).findViewById(R.id.unionPay_payment).performClick();
        Activity pay = launch(started(NonCardActivity.class));
        pay.findViewById(R.id.non_more).performClick();
        // With no cards, the popup's row 0 opens the add-card form.
        tap(popup().findViewById(R.id.list_recyclerview), 0);
        addCard(started(AddCardActivity1.class), "6225880012345678");
        Activity added = launch(started(NonCardActivity.class));
        added.findViewById(R.id.non_more).performClick();
        ListView cards = popup().findViewById(R.id.list_recyclerview);
        assertTrue(waitFor(() -> shows(popup(), "622588******5678")));
        // The long-click listener is called directly with a null view and position 0, as if the
        // first card were held; its dialog offers edit and delete.
        cards.getOnItemLongClickListener().onItemLongClick(cards, null, 0, 0);
        latestDialog().findViewById(R.id.derit_card).performClick();
        Activity edit = launch(started(EdirtCardActivity1.class));
        // Changing the number changes the bank; the reopened pay screen shows the new bank name
        // and the new masked number.
        type(edit, R.id.etNumberInput, "4367420012345678");
        edit.findViewById(R.id.btRegisterFinish).performClick();
        assertTrue(waitFor(edit::isFinishing));
        Activity edited = launch(started(NonCardActivity.class));
        assertTrue(waitFor(() -> shows(root(edited), "中国建设银行") && shows(root(edited), "436742******5678")));
        edited.findViewById(R.id.non_more).performClick();
        ListView list = popup().findViewById(R.id.list_recyclerview);
        assertTrue(waitFor(() -> shows(popup(), "436742******5678")));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        latestDialog().findViewById(R.id.delete_card).performClick();
        // After the deletion, the toast shows and the number is gone from both the screen and the
        // popup. The add button is visible again, as it was with no card.
        assertTrue(waitFor(() -> "删除成功".equals(toast())
                && !shows(root(edited), "436742") && !shows(popup(), "436742")));
        assertEquals(View.VISIBLE, edited.findViewById(R.id.bank_add).getVisibility());
    }

    @Test
    public void payByScan() throws Exception {
        // The whole scan-pay flow is run by HomeTest.scanPay with an amount of 30.
        HomeTest.scanPay(signIn(server, "13900002003", null, true), "30");
    }

    @Test
    public void scanPayOffersAnOrdinaryUserTheUpgrade() throws Exception {
        FragmentActivity main = signIn(server, "13900002007", null, true);
        home(main).findViewById(R.id.scavenging_payment).performClick();
        Activity scan = launch(started(ScavengingPaymentActivity.class));
        ListView channels = scan.findViewById(R.id.pos_recyclerview);
        assertTrue(waitFor(() -> channels.getAdapter().getCount() > 1));
        // The last row is built through the adapter instead of read from the ListView, since it
        // may not be laid out. For an ordinary user it shows the VIP badge.
        View upgrade = channels.getAdapter().getView(channels.getAdapter().getCount() - 1, null, channels);
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.image_vip).getVisibility());
    }

    @Test
    public void aLoneDecimalPointIsNoScanAmount() throws Exception {
        home(signIn(server, "13900002009", null, true)).findViewById(R.id.scavenging_payment).performClick();
        Activity scan = launch(started(ScavengingPaymentActivity.class));
        ListView channels = scan.findViewById(R.id.pos_recyclerview);
        assertTrue(waitFor(() -> channels.getAdapter().getCount() > 1));
        touch(scan, channels.getChildAt(0).findViewById(R.id.choose_text));
        // A lone decimal point counts as no amount, even with a channel chosen.
        type(scan, R.id.pos_money, ".");
        scan.findViewById(R.id.non_btn).performClick();
        assertEquals("请输入金额！", toast());
    }

    @Test
    public void payWithTheCardReader() throws Exception {
        FragmentActivity main = signIn(server, "13900002004", null, true);
        home(main).findViewById(R.id.credit_card_payment).performClick();
        Activity reader = launch(started(CreditCardPaymentActivity.class));
        RecyclerView channels = reader.findViewById(R.id.pos_recyclerview);
        assertTrue(waitFor(() -> channels.getAdapter().getItemCount() == 2));
        // Tapping a channel before an amount is typed gives the amount toast.
        tap(channels, 0);
        assertEquals("请输入金额！", toast());
        type(reader, R.id.pos_money, "30");
        assertTrue(AppHarness.kept(reader, "token"));
        tap(channels, 0);
        // With an amount typed and no card reader connected, tapping the channel shows a dialog
        // whose text says the reader is not connected.
        assertTrue(waitFor(() -> latestDialog().isShowing()
                && shows(latestDialog().getWindow().getDecorView(), "刷卡器未连接，订单")));
    }

    @Test
    public void thePinSheetPaysOnceWhenAKeyIsPressedAfterSixDigits() throws Exception {
        FragmentActivity main = signIn(server, "13900002010", null, true);
        home(main).findViewById(R.id.credit_card_payment).performClick();
        Activity reader = launch(started(CreditCardPaymentActivity.class));
        List<String> paid = new ArrayList<>();
        // The sheet is subclassed so that each payTask call records the password it received.
        new PayKeyboradDialog(reader) {
            @Override public void payTask(String password) { paid.add(password); }
            @Override public void interrupt() { }
            @Override public void passWordForget() { }
        }.builder().show();
        View sheet = latestDialog().getWindow().getDecorView();
        // Seven keys are pressed, 1 to 7. The assertion requires a single payment with the first
        // six digits, so the seventh key neither starts a second payment nor changes the first.
        for (int key : new int[] {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7}) {
            sheet.findViewById(key).performClick();
        }
        assertEquals(Arrays.asList("123456"), paid);
    }

    @Test
    public void ordersOfAnUnverifiedUserAreRefused() throws Exception {
        FragmentActivity main = signIn(server, "13900002005", null, false);
        home(main).findViewById(R.id.scavenging_payment).performClick();
        Activity scan = launch(started(ScavengingPaymentActivity.class));
        ListView channels = scan.findViewById(R.id.pos_recyclerview);
        assertTrue(waitFor(() -> channels.getAdapter().getCount() > 1));
        tap(channels, 0);
        type(scan, R.id.pos_money, "30");
        scan.findViewById(R.id.non_btn).performClick();
        // The loading dialog is kept before the refusal arrives, so it can be checked after the
        // toast shows.
        Dialog loading = latestDialog();
        toastSays("请先完成实名认证");
        assertFalse(loading.isShowing());
        home(main).findViewById(R.id.credit_card_payment).performClick();
        Activity reader = launch(started(CreditCardPaymentActivity.class));
        RecyclerView rows = reader.findViewById(R.id.pos_recyclerview);
        assertTrue(AppHarness.kept(reader, "msg"));
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        tap(rows, 0);
        assertEquals("请输入金额！", toast());
        type(reader, R.id.pos_money, "30");
        tap(rows, 0);
        // The reader path refuses with its own message, which also asks for a bound settlement
        // card.
        assertEquals("请先完成实名认证并绑定结算卡", toast());
    }

    @Test
    public void paidCardQueryWithCouponAndHistory() throws Exception {
        FragmentActivity main = signIn(server, "13900002006", null, true);
        RecyclerView channels = home(main).findViewById(R.id.queryChannelRecyclerView);
        // The query channels load on the home screen and are awaited before the card query is
        // opened.
        assertTrue(waitFor(() -> channels.getAdapter().getItemCount() > 0));
        home(main).findViewById(R.id.doctor_card).performClick();
        FragmentActivity doctor = launch(started(DoctorCardActivity.class));
        // The fee of 9.90 is shown before any coupon.
        assertTrue(waitFor(() -> shows(root(doctor), "查询费用9.90元")));
        doctor.findViewById(R.id.register_ver_button).performClick();
        assertEquals("信用卡不可为空！", toast());
        doctor.findViewById(R.id.tvBankSquireLin).performClick();
        Intent pick = started(CreditCardActivity.class);
        // Built from the started intent so that its result can be handed back to the card query
        // screen.
        ActivityController<CreditCardActivity> picker = Robolectric.buildActivity(CreditCardActivity.class, pick).setup();
        tap(picker.get().findViewById(R.id.llvCardList), 0);
        addCard(started(AddCardActivity.class), "6225880012345678");
        // Pausing and resuming makes the list reload, so the new card shows.
        picker.pause().resume();
        assertTrue(waitFor(() -> shows(root(picker.get()), "622588******5678")));
        // Tapping the card sets the picker's result, which is delivered to the card query by hand,
        // since Robolectric does not deliver it.
        tap(picker.get().findViewById(R.id.llvCardList), 0);
        shadowOf(doctor).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        doctor.findViewById(R.id.register_ver_button).performClick();
        toastSays("短信发送成功！请注意查收！");
        // The code the server sent to CARD_PHONE is read back and typed in.
        type(doctor, R.id.verification_code, server.lastSmsCode(CARD_PHONE));
        doctor.findViewById(R.id.btn).performClick();
        Activity confirm = launch(started(ConfirmTheQueryActivity.class));
        confirm.findViewById(R.id.re_weixin).performClick();
        confirm.findViewById(R.id.btn).performClick();
        // With the first method chosen, the web screen's URL ends with the full fee, amount=9.90.
        assertTrue(started(WebWeiXinActivity.class).getStringExtra("url").endsWith("amount=9.90"));
        confirm.findViewById(R.id.Lin_coupon).performClick();
        Intent choose = started(CouponActivity.class);
        Activity coupons = launch(choose);
        assertTrue(waitFor(() -> shows(root(coupons), "新人专享券")));
        tap(coupons.findViewById(R.id.message_recyclerview), 0);
        // The chosen coupon is delivered back, and the fee drops from 9.90 to 4.90.
        shadowOf(confirm).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertTrue(shows(root(confirm), "查询费用4.90元,立即查询"));
        confirm.findViewById(R.id.re_zhifubao).performClick();
        confirm.findViewById(R.id.btn).performClick();
        // The other method is paid at the discounted fee, and its URL ends with amount=4.90.
        assertTrue(started(WebZhiFuBaoActivity.class).getStringExtra("url").endsWith("amount=4.90"));
        doctor.findViewById(R.id.historical_evaluation).performClick();
        Activity history = launch(started(HistoricalEvaluationActivity.class));
        assertTrue(waitFor(() -> shows(root(history), "所属银行:招商银行") && shows(root(history), "卡号:622588******5678")));
        // Parsed and formatted in the JVM's default time zone, so the round trip gives back the
        // same text whatever the zone.
        long evening = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-01-16 22:27").getTime();
        assertEquals("2027-01-16 22:27", CouponActivity.getStrTime(String.valueOf(evening)));
        ListView cards = picker.get().findViewById(R.id.llvCardList);
        // The same long-click and delete steps as on the pay screen, here on the picker still open
        // from above.
        cards.getOnItemLongClickListener().onItemLongClick(cards, null, 0, 0);
        latestDialog().findViewById(R.id.delete_card).performClick();
        assertTrue(waitFor(() -> "删除成功".equals(toast()) && !shows(root(picker.get()), "622588")));
    }

    @Test
    public void aCardRowTheListReusesPicksTheCardItShows() throws Exception {
        signIn(server, "13900002008", null, true);
        ActivityController<CreditCardActivity> picker = Robolectric.buildActivity(CreditCardActivity.class).setup();
        ListView cards = picker.get().findViewById(R.id.llvCardList);
        // With no cards, row 0 adds a card; with one card, row 1 does, which is why the second
        // card is added through index 1.
        tap(cards, 0);
        addCard(started(AddCardActivity.class), "6225880012345678");
        picker.pause().resume();
        assertTrue(waitFor(() -> shows(root(picker.get()), "622588******5678")));
        tap(cards, 1);
        addCard(started(AddCardActivity.class), "4367420012345678");
        picker.pause().resume();
        assertTrue(waitFor(() -> shows(root(picker.get()), "436742******5678")));
        // Position 1 is drawn into the view made for position 0, as a ListView does when it
        // recycles rows.
        View reused = cards.getAdapter().getView(1, cards.getAdapter().getView(0, null, cards), cards);
        reused.findViewById(R.id.llSettleCard).performClick();
        // The picked cardNo must be the number the reused row shows, not the card that the row was
        // first made for.
        assertEquals(text(reused, R.id.tvBankNumber), shadowOf(picker.get()).getResultIntent().getStringExtra("cardNo"));
    }

    @Test
    public void theCardQueryMarksTheTabItShows() {
        Activity doctor = Robolectric.buildActivity(DoctorCardActivity.class).setup().get();
        TextView query = doctor.findViewById(R.id.tv_know), sample = doctor.findViewById(R.id.tv_i_want_know);
        doctor.findViewById(R.id.rl_want_know).performClick();
        // The tapped tab's label takes the highlight colour and the other turns black; the second
        // click swaps them back.
        assertEquals(0xFFEB690A, sample.getCurrentTextColor());
        assertEquals(0xFF000000, query.getCurrentTextColor());
        doctor.findViewById(R.id.rl_know).performClick();
        assertEquals(0xFFEB690A, query.getCurrentTextColor());
        assertEquals(0xFF000000, sample.getCurrentTextColor());
    }

    @Test
    public void theSamplePagesFixedImageAddressIsAnsweredByTheStandIn() throws Exception {
        FragmentActivity doctor = Robolectric.buildActivity(DoctorCardActivity.class).setup().get();
        for (Fragment page : doctor.getSupportFragmentManager().getFragments()) {
            if (page instanceof SampleFragment) {
                // The page's fixed address is private, so it is read through reflection and
                // fetched; the server must answer 200 with a PNG.
                Field address = SampleFragment.class.getDeclaredField("url");
                address.setAccessible(true);
                HttpURLConnection image = (HttpURLConnection) new URL((String) address.get(page)).openConnection();
                assertEquals(200, image.getResponseCode());
                assertEquals("image/png", image.getContentType());
                return;
            }
        }
        // Reached only when the card query screen holds no SampleFragment.
        throw new AssertionError("no sample page");
    }

    private static void addCard(Intent form, String number) throws Exception {
        Activity adder = launch(form);
        type(adder, R.id.etNumberInput, number);
        // Fixed expiry and CVV; only the number varies between cards.
        type(adder, R.id.etTimeUse, "1230");
        type(adder, R.id.etCVVInput, "123");
        type(adder, R.id.etPhoneInput, CARD_PHONE);
        adder.findViewById(R.id.btRegisterFinish).performClick();
        // The form finishes once the server accepts the card.
        assertTrue(waitFor(adder::isFinishing));
    }

    private static View root(Activity screen) {
        // The decor view covers the whole window, so shows can search every text on the screen.
        return screen.getWindow().getDecorView();
    }

    private static View popup() {
        // Content of the popup window shown last, such as the card list opened by non_more.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
