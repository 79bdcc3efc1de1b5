package cn.mitanor.purse.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.CardOcr;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab and the screens it opens, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTest {

    static final String NAME = "李四";
    static final String ID_NUMBER = "110101198805051234";
    static final String DEBIT = "6222021234567890123";

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Identity, then the settlement card: bank from the number, region, branch, an album photo read by OCR. */
    @Test
    public void settlementCardIsBoundAfterTheIdentityCheck() throws Exception {
        long t0 = System.currentTimeMillis();
        FragmentActivity main = signIn("13900001111");
        System.out.println("TIME signIn " + (System.currentTimeMillis() - t0));
        Activity card = verify(main);
        System.out.println("TIME verify " + (System.currentTimeMillis() - t0));
        assertEquals(NAME, text(card, R.id.tvNameShow));
        card.findViewById(R.id.ivSettleCard).performClick();
        popupView(R.id.confirm_take_image).performClick();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        write(picked, ocrCard("number", DEBIT));
        Intent album = nextStarted(card);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        answerCamera(card, ocrCard("number", DEBIT));
        assertTrue(AppHarness.waitFor(() -> "中国工商银行".equals(text(card, R.id.tvBankName))));
        assertEquals(DEBIT, text(card, R.id.etNumberInput));
        card.findViewById(R.id.tvBankSquire).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(picker.getContentView(), "确定");
        assertTrue(text(card, R.id.tvBankSquire).length() > 1);
        card.findViewById(R.id.tvBranchBank).performClick();
        Intent toSearch = nextStarted(card);
        Activity search = AppHarness.launch(toSearch);
        type(search, R.id.search_edit, "东城");
        RecyclerView branches = search.findViewById(R.id.bank_recyclerview);
        assertTrue(AppHarness.waitFor(() -> branches.getChildCount() == 2));
        branches.getChildAt(0).findViewById(R.id.llRoot).performClick();
        shadowOf(card).receiveResult(toSearch, 1, shadowOf(search).getResultIntent());
        assertEquals("中国工商银行东城支行", text(card, R.id.tvBranchBank));
        type(card, R.id.ed_phone, "13900001111");
        card.findViewById(R.id.bank_btn).performClick();
        assertTrue(AppHarness.waitFor(card::isFinishing));
        assertEquals(1, LoginActivity.CARDSTATUA);
    }

    // ---- steps a person takes ----

    /** Registers the phone through the app's register screen, logs in and returns the main screen. */
    private FragmentActivity signIn(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_right_away).performClick();
        Activity register = launch(login);
        assertTrue(AppHarness.waitFor(() -> server.lastCaptcha() != null));
        type(register, R.id.register_phone, phone);
        type(register, R.id.register_graphic_code, server.lastCaptcha());
        register.findViewById(R.id.register_ver_button).performClick();
        assertTrue(AppHarness.waitFor(() -> server.lastSmsCode(phone) != null));
        type(register, R.id.register_verification_code, server.lastSmsCode(phone));
        type(register, R.id.register_pad, "abc123");
        register.findViewById(R.id.rifht_btn).performClick();
        assertTrue(AppHarness.waitFor(register::isFinishing));
        type(login, R.id.account_edit, phone);
        type(login, R.id.password_edit, "abc123");
        login.findViewById(R.id.login_btn).performClick();
        return (FragmentActivity) launch(login);
    }

    /** The My tab's view. */
    static View myTab(FragmentActivity main) {
        main.findViewById(R.id.more_btn).performClick();
        AppHarness.waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.more_fragment).getView();
    }

    /** From the My tab's real-name notice: the three ID photos, the upload and the face check; returns the settlement card screen. */
    private Activity verify(FragmentActivity main) throws Exception {
        myTab(main).findViewById(R.id.my_up).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof RealNameDialog);
        notice.findViewById(R.id.btConfirmNow).performClick();
        Activity auth = launch(main);
        auth.findViewById(R.id.ivSettleCard0).performClick();
        answerCamera(auth, ocrCard("name", NAME, "id_card_number", ID_NUMBER, "address", "北京市东城区"));
        assertTrue(AppHarness.waitFor(() -> ID_NUMBER.equals(text(auth, R.id.idCard))));
        auth.findViewById(R.id.ivSettleCard1).performClick();
        answerCamera(auth, ocrCard("valid_date", "2016.01.01-2036.01.01"));
        assertTrue(AppHarness.waitFor(() -> !text(auth, R.id.term_validity).isEmpty()));
        auth.findViewById(R.id.ivSettleCard2).performClick();
        answerCamera(auth, ocrCard("name", NAME));
        AppHarness.waitFor(() -> false);
        auth.findViewById(R.id.btn).performClick();
        Activity prov = launch(auth);
        assertTrue(AppHarness.waitFor(() -> "认证成功！".equals(text(prov, R.id.t_prompt))));
        prov.findViewById(R.id.b_determine).performClick();
        return launch(prov);
    }

    /** Acts as the camera (or the crop screen) the activity started: writes the photo where it asked and returns. */
    static void answerCamera(Activity screen, byte[] photo) throws Exception {
        Intent camera = nextStarted(screen);
        write(fileOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), photo);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        AppHarness.waitFor(() -> false);
    }

    static File fileOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        List<String> parts = uri.getPathSegments();
        File root = "external".equals(parts.get(0)) ? Environment.getExternalStorageDirectory()
                : "files".equals(parts.get(0)) ? RuntimeEnvironment.getApplication().getFilesDir()
                : RuntimeEnvironment.getApplication().getCacheDir();
        return new File(root, TextUtils.join("/", parts.subList(1, parts.size())));
    }

    static void write(File file, byte[] data) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /** A photo of a card whose printed fields the OCR stand-in reads. */
    static byte[] ocrCard(String... fields) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return CardOcr.card(map);
    }

    /** The next screen the activity started (system intents without a component skipped). */
    static Intent nextStarted(Activity activity) {
        Intent next = AppHarness.nextStarted(activity);
        while (next != null && next.getComponent() == null && next.getAction() != null
                && next.getAction().startsWith("android.content.pm.")) {
            next = AppHarness.nextStarted(activity);
        }
        return next;
    }

    static Activity launch(Activity from) throws Exception {
        return AppHarness.launch(nextStarted(from));
    }

    static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static void clickText(View root, String label) {
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
