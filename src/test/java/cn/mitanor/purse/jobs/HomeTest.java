/*
 * Exercises the home fragment of MainActivity and the screens it opens, against a BackendServer
 * created before and stopped after each test. Tests sign in, wait for server data to render, then
 * tap tiles, list rows and banner pages and check which Intent was started. Helpers find views by
 * visible text and click rows the way a user would. scanPay is package-visible and lets one user's
 * payment produce profit for its inviter. page and tap reach fragment and adapter views directly
 * instead of relying on a laid-out screen.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.CreditCardPaymentActivity;
import cn.mitanor.purse.ui.Fragment.main.DoctorCardActivity;
import cn.mitanor.purse.ui.Fragment.main.ExchangeActivity;
import cn.mitanor.purse.ui.Fragment.main.InputCodeActivity;
import cn.mitanor.purse.ui.Fragment.main.NonCardActivity;
import cn.mitanor.purse.ui.Fragment.main.RateActivity;
import cn.mitanor.purse.ui.Fragment.main.ScavengingPaymentActivity;
import cn.mitanor.purse.ui.Fragment.main.SeaNaughtyActivity;
import cn.mitanor.purse.ui.Fragment.my.CashHistoryActivity;
import cn.mitanor.purse.ui.Fragment.my.CustomerServiceActivity;
import cn.mitanor.purse.ui.Fragment.my.DeviceBindingActivity;
import cn.mitanor.purse.ui.Fragment.my.MyBankCardActivity;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.MainActivity;
import cn.mitanor.purse.utils.PointoutView;
import cn.mitanor.purse.utils.web.H5ActivityNON;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.launch;
import static cn.mitanor.purse.AppHarness.logIn;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.started;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.visibleTexts;
import static cn.mitanor.purse.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen: what it shows from the server, its tiles, pull-to-refresh and the rate tables. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Created for each test in setUp and stopped in tearDown.
     */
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
    public void homeShowsTheServersTilesChannelsProfitAndNotices() throws Exception {
        View home = home(signIn(server, "13900001001", null, true));
        // Tiles, notices and the profit line all come from the server, so the test waits until
        // every one of them appears.
        assertTrue(waitFor(() -> shows(home, "客服中心") && shows(home, "推广赚钱") && shows(home, "私人定制")
                && shows(home, "+ 0.00")));
        ((ViewGroup) home.findViewById(R.id.main_marqueeView)).getChildAt(1).performClick();
        // Clicking the second marquee child opens a dialog that holds that notice's full text.
        assertTrue(shows(latestDialog().getWindow().getDecorView(), "新用户完成实名认证并绑定结算卡后即可使用全部收款功能"));
    }

    @Test
    public void pullToRefreshShowsTheProfitFromAnInviteesPayment() throws Exception {
        View home = home(signIn(server, "13900001002", null, true));
        // The first user's id is read from LoginActivity's static USERID while they are signed in,
        // and is passed as the second user's inviter.
        String inviter = LoginActivity.USERID;
        assertTrue(waitFor(() -> shows(home, "+ 0.00")));
        // The invitee pays 30 by scan; signing in as them replaces the static session.
        scanPay(signIn(server, "13900001003", inviter, true), "30");
        // Logs the first user back in, so the refresh reads their profit rather than the
        // invitee's.
        launch(logIn("13900001002", "abc123"));
        View refresh = home.findViewById(R.id.integra_refreshLayout);
        long now = SystemClock.uptimeMillis();
        // A down, two moves and an up make a 600-pixel downward drag over 100 ms on the refresh
        // layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, 100, 700, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 700, 0));
        // After the invitee's 30 payment, the inviter's profit goes from 0.00 to 0.03.
        assertTrue(waitFor(() -> shows(home, "+ 0.03")));
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        FragmentActivity main = signIn(server, "13900001004", null, true);
        View home = home(main);
        RecyclerView icons = home.findViewById(R.id.main_recyclerview);
        RecyclerView top = home.findViewById(R.id.recyclerview);
        RecyclerView channels = home.findViewById(R.id.queryChannelRecyclerView);
        // The icon adapter is checked for null first; the other two counts, 3 top items and 4
        // channels, are read only once server data has filled them.
        assertTrue(waitFor(() -> icons.getAdapter() != null && top.getAdapter().getItemCount() == 3
                && channels.getAdapter().getItemCount() == 4));
        Class<?>[] iconScreens = {CustomerServiceActivity.class, RateActivity.class, UpgradeMembersActivity.class,
            DeviceBindingActivity.class, CashHistoryActivity.class, MyBankCardActivity.class, InvitationCodeActivity.class};
        // Each array follows its adapter's positions, so the screen at index i is the one row i
        // must start.
        for (int i = 0; i < iconScreens.length; i++) {
            tap(icons, i);
            started(iconScreens[i]);
        }
        tap(top, 0);
        // The first top item opens a view Intent whose link ends with the user's id as invite
        // code.
        assertTrue(started(intent -> Intent.ACTION_VIEW.equals(intent.getAction())).getDataString()
                .endsWith("extens/promote?inviteCode=" + LoginActivity.USERID));
        tap(top, 1);
        Intent module = started(H5ActivityNON.class);
        assertTrue(module.getStringExtra("URL").endsWith("h5/cardApply?userId=" + LoginActivity.USERID + "&displayType=1"));
        // Opening the web module once changes what the same item sends next time: displayType goes
        // from 1 to 0.
        launch(module);
        tap(top, 1);
        assertTrue(started(H5ActivityNON.class).getStringExtra("URL").endsWith("&displayType=0"));
        Class<?>[] channelScreens = {DoctorCardActivity.class, SeaNaughtyActivity.class, null, ExchangeActivity.class};
        for (int i = 0; i < channelScreens.length; i++) {
            tap(channels, i);
            // The third channel has no screen; tapping it only shows a not-yet-open toast.
            if (channelScreens[i] == null) {
                assertEquals("该功能尚未开通,敬请期待!", toast());
            } else {
                started(channelScreens[i]);
            }
        }
        int[] tiles = {R.id.doctor_card, R.id.sea_naughty, R.id.cashing_in_points,
            R.id.unionPay_payment, R.id.credit_card_payment, R.id.scavenging_payment};
        Class<?>[] tileScreens = {DoctorCardActivity.class, SeaNaughtyActivity.class, ExchangeActivity.class,
            NonCardActivity.class, CreditCardPaymentActivity.class, ScavengingPaymentActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            started(tileScreens[i]);
        }
        // The banner's ViewPager is its first child, and instantiateItem builds page views
        // directly, so pages 1 and 2 can be clicked without swiping.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.recycler_banner)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        started(UpgradeMembersActivity.class);
        ((View) banner.getAdapter().instantiateItem(banner, 2)).performClick();
        assertTrue(started(InvitationCodeActivity.class).getStringExtra("URL").endsWith("my/course"));
    }

    @Test
    public void anUnverifiedUserIsSentToVerifyExceptForWebTiles() throws Exception {
        View home = home(signIn(server, "13900001005", null, false));
        RecyclerView icons = home.findViewById(R.id.main_recyclerview);
        assertTrue(waitFor(() -> icons.getAdapter() != null));
        // Icon 6 still starts its web screen for an unverified user, while icon 0 shows the verify
        // dialog instead.
        tap(icons, 6);
        started(InvitationCodeActivity.class);
        tap(icons, 0);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btConfirmNow).performClick();
        started(AuthenticationActivity.class);
    }

    @Test
    public void rateTablesByUserTypeAndPaymentKind() throws Exception {
        View home = home(signIn(server, "13900001006", null, true));
        RecyclerView icons = home.findViewById(R.id.main_recyclerview);
        assertTrue(waitFor(() -> icons.getAdapter() != null));
        tap(icons, 1);
        Intent intent = started(RateActivity.class);
        // The rate screen is told the type "10" in its extras.
        assertEquals("10", intent.getStringExtra("type"));
        FragmentActivity rates = launch(intent);
        // page() returns a blank view until a fragment has its view, so shows() stays false until
        // both pages have loaded.
        assertTrue(waitFor(() -> shows(page(rates, "普通用户"), "无卡快捷（D0）") && shows(page(rates, "普通用户"), "0.60%+2")));
        View vip = page(rates, "VIP会员");
        // The VIP page shows its image and lacks the ordinary page's no-card quick row.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.image).getVisibility());
        assertFalse(shows(vip, "无卡快捷（D0）"));
        // cash_re1 switches the payment kind, and both pages reload with that kind's rows.
        rates.findViewById(R.id.cash_re1).performClick();
        assertTrue(waitFor(() -> shows(page(rates, "普通用户"), "刷卡D0") && shows(page(rates, "VIP会员"), "0.48%+2")));
    }

    @Test
    public void rateTablesStayWhenTheScreenIsRecreated() throws Exception {
        View home = home(signIn(server, "13900001007", null, true));
        RecyclerView icons = home.findViewById(R.id.main_recyclerview);
        assertTrue(waitFor(() -> icons.getAdapter() != null));
        tap(icons, 1);
        ActivityController<RateActivity> rates = Robolectric.buildActivity(RateActivity.class, started(RateActivity.class)).setup();
        assertTrue(waitFor(() -> shows(page(rates.get(), "普通用户"), "0.60%+2")));
        // recreate() destroys and rebuilds the activity, and the fragments restored by its manager
        // must still show the table.
        rates.recreate();
        assertTrue(waitFor(() -> shows(page(rates.get(), "普通用户"), "0.60%+2")));
    }

    /** The page of the rate screen with that tab title, once it has loaded. */
    private static View page(FragmentActivity rates, String title) {
        // Pages are matched by the "name" argument they were created with; a page that has no view
        // yet is skipped.
        for (Fragment page : rates.getSupportFragmentManager().getFragments()) {
            if (title.equals(page.getArguments().getString("name")) && page.getView() != null) {
                return page.getView();
            }
        }
        // A blank view with no texts is returned for a page not loaded yet, so a text search on it
        // is false instead of failing.
        return new View(rates);
    }

    /** Pays the amount by QR scan from the home screen's button, on the first channel. */
    static void scanPay(FragmentActivity main, String amount) throws Exception {
        home(main).findViewById(R.id.scavenging_payment).performClick();
        // Starts the scan-payment screen from the home tile and opens it.
        Activity scan = launch(started(ScavengingPaymentActivity.class));
        ListView channels = scan.findViewById(R.id.pos_recyclerview);
        // Waits for more than one channel row before choosing the first.
        assertTrue(waitFor(() -> channels.getAdapter().getCount() > 1));
        // The choose text is touched by coordinates, so the event is routed through the screen's
        // own touch dispatching.
        touch(scan, channels.getChildAt(0).findViewById(R.id.choose_text));
        type(scan, R.id.pos_money, amount);
        scan.findViewById(R.id.non_btn).performClick();
        // Submitting must hand the code screen an order-confirm URL.
        assertTrue(started(InputCodeActivity.class).getStringExtra("url").contains("gateway/order/confirm?orderSn="));
    }

    @Test
    public void mainOpenedAgainForTheExtensionTabShowsIt() throws Exception {
        FragmentActivity first = signIn(server, "13900001008", null, true);
        // Reopening MainActivity with "dismiss" in its extras shows the setting fragment and hides
        // the main and profit fragments.
        Intent again = new Intent(first, MainActivity.class).putExtra("dismiss", "dismiss");
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class, again).setup().get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.setting_fragment).isVisible());
        assertTrue(fragments.findFragmentById(R.id.main_fragment).isHidden() && fragments.findFragmentById(R.id.profit_fragment).isHidden());
    }

    /** Pager dots: one for each of the adapter's pages before the pager is laid out, and the page chosen is lit. */
    @Test
    public void pagerDotsCountTheAdaptersPages() {
        // A bare activity supplies the views' context; the pager is never attached or laid out.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(screen);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        PointoutView dots = new PointoutView(screen);
        dots.setViewPager(pager);
        // One dot per page, counted from the adapter's five.
        assertEquals(5, dots.getChildCount());
        pager.setCurrentItem(4);
        // Selecting page 4 must colour dot 4 with sdaw.
        assertEquals(screen.getColor(R.color.sdaw), ((ColorDrawable) dots.getChildAt(4).getBackground()).getColor());
    }

    static View home(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
    }

    static boolean shows(View root, String text) {
        // Matches substrings of any visible text, unlike dialogShows, which needs an exact text.
        return visibleTexts(root).stream().anyMatch(shown -> shown.contains(text));
    }

    /** Touches the middle of the view on the screen, as a finger would: the touch goes where the screen sends it. */
    static void touch(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates; dispatching at the activity lets the screen
        // pick the view under that point.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    /** Taps row {@code position} of a list as a person would: its clickable view, else the row itself. */
    @SuppressWarnings("unchecked")
    static void tap(View list, int position) {
        View row;
        if (list instanceof RecyclerView) {
            // Builds and binds a fresh holder for the position instead of using a laid-out child,
            // so any position can be tapped; the listener set during binding is what fires.
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            row = holder.itemView;
        } else {
            ListView rows = (ListView) list;
            // The adapter builds the row; if nothing in it has a click listener, performItemClick
            // calls the list's item listener with the position as id.
            row = rows.getAdapter().getView(position, null, rows);
            if (clickable(row) == null) {
                rows.performItemClick(row, position, position);
                return;
            }
        }
        clickable(row).performClick();
    }

    private static View clickable(View view) {
        // Depth-first search: the view itself first, then its children in order; null when nothing
        // in the subtree has a listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
