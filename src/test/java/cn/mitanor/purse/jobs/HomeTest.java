package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.VerifiedUser;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.LoginActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void rates() throws Exception {
        FragmentActivity main = signIn(server, "13900002222", true);
        View home = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
        tap(home.findViewById(R.id.main_recyclerview), 1);
        FragmentActivity rate = AppHarness.launch(next(cn.mitanor.purse.ui.Fragment.main.RateActivity.class));
        AppHarness.waitFor(() -> false);
        System.out.println(AppHarness.visibleTexts(rate.getWindow().getDecorView()));
        ((androidx.viewpager.widget.ViewPager) rate.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHarness.waitFor(() -> false);
        System.out.println(AppHarness.visibleTexts(rate.getWindow().getDecorView()));
        rate.findViewById(R.id.cash_re1).performClick();
        AppHarness.waitFor(() -> false);
        System.out.println(AppHarness.visibleTexts(rate.getWindow().getDecorView()));
        ((androidx.viewpager.widget.ViewPager) rate.findViewById(R.id.viewpager)).setCurrentItem(0);
        AppHarness.waitFor(() -> false);
        System.out.println(AppHarness.visibleTexts(rate.getWindow().getDecorView()));
    }

    /** Registers the phone through the app's register screen, logs in and returns the main screen. */
    static FragmentActivity signIn(BackendServer server, String phone, boolean verified) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_right_away).performClick();
        Activity register = AppHarness.launch(AppHarness.nextStarted(login));
        assertTrue(AppHarness.waitFor(() -> server.lastCaptcha() != null));
        type(register, R.id.register_phone, phone);
        type(register, R.id.register_graphic_code, server.lastCaptcha());
        register.findViewById(R.id.register_ver_button).performClick();
        assertTrue(AppHarness.waitFor(() -> server.lastSmsCode(phone) != null));
        type(register, R.id.register_verification_code, server.lastSmsCode(phone));
        type(register, R.id.register_pad, "abc123");
        register.findViewById(R.id.rifht_btn).performClick();
        assertTrue(AppHarness.waitFor(register::isFinishing));
        if (verified) {
            VerifiedUser.verify(server, phone, "SN0001");
        }
        type(login, R.id.account_edit, phone);
        type(login, R.id.password_edit, "abc123");
        login.findViewById(R.id.login_btn).performClick();
        Intent next;
        do {
            next = AppHarness.nextStarted(login);
        } while (next != null && next.getComponent() == null);
        return AppHarness.launch(next);
    }

    /** Waits for the app to start a screen of the given class (passing over other intents) and returns its intent. */
    static Intent next(Class<?> screen) {
        Intent[] found = new Intent[1];
        AppHarness.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps row {@code position} of a list as the person would: the row's clickable view. */
    @SuppressWarnings("unchecked")
    static void tap(View list, int position) {
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            row = holder.itemView;
        } else {
            ListView rows = (ListView) list;
            row = rows.getAdapter().getView(position, null, rows);
            if (clickable(row) == null) {
                rows.performItemClick(row, position, position);
                return;
            }
        }
        clickable(row).performClick();
    }

    private static View clickable(View view) {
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
