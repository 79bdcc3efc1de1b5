package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.*;

import static cn.mitanor.purse.jobs.HomeTest.next;
import static cn.mitanor.purse.jobs.HomeTest.tap;
import static cn.mitanor.purse.jobs.HomeTest.type;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void dump(String t, Activity a) {
        System.out.println(t + " " + AppHarness.visibleTexts(a.getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println("  dialog " + AppHarness.visibleTexts(d.getWindow().getDecorView()));
    }

    @Test
    public void others() throws Exception {
        FragmentActivity main = HomeTest.signIn(server, "13900004444", true);
        View home = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
        home.findViewById(R.id.doctor_card).performClick();
        Activity doctor = AppHarness.launch(next(DoctorCardActivity.class));
        AppHarness.waitFor(() -> false);
        dump("doctor", doctor);
        doctor.findViewById(R.id.tvBankSquireLin).performClick();
        Intent pick = shadowOf(doctor).getNextStartedActivityForResult().intent;
        Activity cards = AppHarness.launch(pick);
        AppHarness.waitFor(() -> false);
        dump("cards", cards);
        tap(cards.findViewById(R.id.llvCardList), 0);
        Activity adder = AppHarness.launch(next(cn.mitanor.purse.ui.Fragment.my.AddCardActivity.class));
        type(adder, R.id.etNumberInput, "6225880012345678");
        type(adder, R.id.etTimeUse, "1230");
        type(adder, R.id.etCVVInput, "123");
        type(adder, R.id.etPhoneInput, "13900004444");
        adder.findViewById(R.id.btRegisterFinish).performClick();
        AppHarness.waitFor(adder::isFinishing);
        cards = org.robolectric.Robolectric.buildActivity(CreditCardActivity.class, pick).setup().get();
        AppHarness.waitFor(() -> false);
        dump("cards", cards);
        tap(cards.findViewById(R.id.llvCardList), 0);
        System.out.println("cards result " + shadowOf(cards).getResultCode() + " " + shadowOf(cards).getResultIntent());
        shadowOf(doctor).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        dump("doctor", doctor);
        doctor.findViewById(R.id.register_ver_button).performClick();
        AppHarness.waitFor(() -> server.lastSmsCode("13900004444") != null);
        AppHarness.waitFor(() -> false);
        dump("doctor", doctor);
        type(doctor, R.id.verification_code, server.lastSmsCode("13900004444"));
        doctor.findViewById(R.id.btn).performClick();
        Intent confirmI = next(ConfirmTheQueryActivity.class);
        System.out.println(confirmI.getExtras());
        Activity confirm = AppHarness.launch(confirmI);
        dump("confirm", confirm);
        confirm.findViewById(R.id.Lin_coupon).performClick();
        Intent cI = shadowOf(confirm).getNextStartedActivityForResult().intent;
        Activity coupons = AppHarness.launch(cI);
        AppHarness.waitFor(() -> false);
        dump("coupons", coupons);
        tap(coupons.findViewById(R.id.message_recyclerview), 0);
        shadowOf(confirm).receiveResult(cI, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        dump("confirm", confirm);
        confirm.findViewById(R.id.btn).performClick();
        Intent web = next(cn.mitanor.purse.ui.Fragment.my.web.WebZhiFuBaoActivity.class);
        System.out.println("web " + web + " " + (web == null ? "" : web.getStringExtra("url")));
        dump("confirm", confirm);
        doctor.findViewById(R.id.historical_evaluation).performClick();
        Activity hist = AppHarness.launch(next(HistoricalEvaluationActivity.class));
        AppHarness.waitFor(() -> false);
        dump("hist", hist);
        ((androidx.viewpager.widget.ViewPager) doctor.findViewById(R.id.id_viewpager)).setCurrentItem(1);
        AppHarness.waitFor(() -> false);
        dump("doctor", doctor);

    }
}
