package cn.mitanor.purse.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;
import backend.CardOcr;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewIDCardDetectActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewMainIninFacepp;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewShowIDCardFaceActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewShowIDCardOppositeActivity;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Identity check from the app's start: the ID card photos read by the OCR service, the face check,
 * and the Megvii licences, which the stand-ins never grant.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    private static final String NAME = "张三";
    private static final String NUMBER = "110101199003071234";
    private static final String VALID = "2015.03.01-2035.03.01";

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // FileProvider keeps the storage folders of the first test that used it.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void idCardPhotosFillTheForm() throws Exception {
        Activity auth = photographCards("13900002222");
        assertEquals(NAME, text(auth, R.id.name));
        assertEquals(NUMBER, text(auth, R.id.idCard));
        assertEquals(VALID, text(auth, R.id.term_validity));
    }

    @Test
    public void faceCheckPassesAndLeadsToTheSettlementCard() throws Exception {
        Activity auth = photographCards("13900003333");
        auth.findViewById(R.id.btn).performClick();
        Activity prov = AppHarness.launch(AppHarness.nextStarted(auth));
        assertTrue(AppHarness.waitFor(() -> "认证成功！".equals(text(prov, R.id.t_prompt))));
        assertEquals(2, LoginActivity.AUTHSTATUS);
        prov.findViewById(R.id.b_determine).performClick();
        Intent card = shadowOf(prov).getNextStartedActivity();
        assertEquals(AddMCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(NAME, ((LoginInfo) card.getSerializableExtra("SettleCardActivity")).getRealName());
    }

    /** The capture screens' photos and what OCR read reach user/authUp; then the liveness licence is refused. */
    @Test
    public void capturedCardIsUploadedThenTheLivenessLicenceIsRefused() throws Exception {
        register("13900004444");
        logIn("13900004444");
        File hand = new File(Environment.getExternalStorageDirectory(), "hand.png");
        Files.write(hand.toPath(), card("side", "front", "name", NAME));
        Intent front = new Intent(RuntimeEnvironment.getApplication(), NewShowIDCardFaceActivity.class)
                .putExtra("idcardimg_bitmap", card("side", "front", "name", NAME, "id_card_number", NUMBER,
                        "address", "北京市东城区景山前街4号"))
                .putExtra("Paths", hand.getPath());
        Activity face = AppHarness.launch(front);
        assertTrue(AppHarness.waitFor(() -> NUMBER.equals(text(face, R.id.idnumber))));
        face.findViewById(R.id.b_yes).performClick();
        Intent capture = AppHarness.nextStarted(face);
        Activity refused = AppHarness.launch(capture);
        assertTrue(refused.isFinishing());
        assertEquals("身份证识别未授权，请稍后再试", ShadowToast.getTextOfLatestToast());

        // What the capture screen hands on once it has a licence.
        Intent back = new Intent(capture).setClass(face, NewShowIDCardOppositeActivity.class)
                .putExtra("portraitimg_bitmap", card("side", "back", "valid_date", VALID));
        Activity opposite = AppHarness.launch(back);
        opposite.findViewById(R.id.b_yes).performClick();
        assertTrue(AppHarness.waitFor(() -> dialogShows("网络授权失败！请稍后继续.")));
        assertNull(shadowOf(opposite).getNextStartedActivity());
        logIn("13900004444");
        assertEquals(1, LoginActivity.AUTHSTATUS);
        assertEquals(NAME, LoginActivity.REALNAME);
    }

    @Test
    public void idCardLicenceIsRefused() throws Exception {
        Activity licence = Robolectric.buildActivity(NewMainIninFacepp.class, new Intent()).setup().get();
        assertEquals("没有缓存的授权信息，开始授权", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300); // the online licence request, on its own thread
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(licence).getNextStartedActivity());
        assertFalse(licence.isFinishing());
        assertTrue(dialogShows("正在初始化中..."));

        Activity capture = Robolectric.buildActivity(NewIDCardDetectActivity.class, new Intent()).setup().get();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }

    /** Logs in, opens the identity form from the main screen's notice and takes the three photos. */
    private Activity photographCards(String phone) throws Exception {
        register(phone);
        Activity main = logIn(phone);
        Dialog notice = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            notice = dialog instanceof RealNameDialog ? dialog : notice;
        }
        notice.findViewById(R.id.btConfirmNow).performClick();
        Activity auth = AppHarness.launch(AppHarness.nextStarted(main));
        photograph(auth, R.id.ivSettleCard0, card("side", "front", "name", NAME, "id_card_number", NUMBER,
                "address", "北京市东城区景山前街4号"));
        assertTrue(AppHarness.waitFor(() -> NUMBER.equals(text(auth, R.id.idCard))));
        Thread.sleep(1000); // the app names its photos by the second
        photograph(auth, R.id.ivSettleCard1, card("side", "back", "valid_date", VALID));
        assertTrue(AppHarness.waitFor(() -> VALID.equals(text(auth, R.id.term_validity))));
        photograph(auth, R.id.ivSettleCard2, card("side", "front", "name", NAME));
        return auth;
    }

    /** Taps the picture and answers the camera with a photo of the card. */
    private static void photograph(Activity screen, int view, byte[] photo) throws Exception {
        ImageView picture = screen.findViewById(view);
        Drawable before = picture.getDrawable();
        picture.performClick();
        Intent camera = AppHarness.nextStarted(screen);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's provider maps "external" to the external storage folder.
        Files.write(new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length())).toPath(), photo);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(AppHarness.waitFor(() -> picture.getDrawable() != before));
    }

    private static byte[] card(String... fields) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return CardOcr.card(map);
    }

    private void register(String phone) throws Exception {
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
    }

    private static Activity logIn(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_edit, phone);
        type(login, R.id.password_edit, "abc123");
        login.findViewById(R.id.login_btn).performClick();
        return AppHarness.launch(AppHarness.nextStarted(login));
    }

    private static boolean dialogShows(String message) {
        Dialog dialog = AppHarness.latestDialog();
        return dialog != null && dialog.isShowing()
                && AppHarness.visibleTexts(dialog.getWindow().getDecorView()).contains(message);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
