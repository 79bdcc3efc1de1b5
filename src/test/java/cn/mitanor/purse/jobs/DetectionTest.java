/*
 * Drives the identity-check screens under Robolectric against a local BackendServer. A user signs
 * in and opens the verification form from the real-name notice. Each camera request is then
 * answered with a generated card image, and the test checks the OCR fields that land in the form.
 * photographCards and photograph chain the sign-in, the tap on each picture, the file written at
 * the camera's output Uri and the returned result, so the tests needing filled cards start from
 * them. The server is created before and stopped after each test, and permissions are granted up
 * front; the refused-camera test revokes CAMERA itself.
 */
package cn.mitanor.purse.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.UpdateBean;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewIDCardDetectActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewMainIninFacepp;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewShowIDCardFaceActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewShowIDCardOppositeActivity;
import cn.mitanor.purse.ui.activity.detection.liv.ProvActivity;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.launch;
import static cn.mitanor.purse.AppHarness.logIn;
import static cn.mitanor.purse.AppHarness.nextStarted;
import static cn.mitanor.purse.AppHarness.ocrCard;
import static cn.mitanor.purse.AppHarness.shown;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.visibleTexts;
import static cn.mitanor.purse.AppHarness.waitFor;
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

    /**
     * These card values are baked into the generated images, and the form fields and uploaded data
     * must echo them back.
     */
    private static final String NAME = "张三";
    private static final String NUMBER = "110101199003071234";
    private static final String VALID = "2015.03.01-2035.03.01";

    /**
     * Created for each test in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        // Lets the capture and face screens find their permissions already granted.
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
        // By the time the helper returns, all three photos are taken, so the fields hold what OCR
        // read from the front and back images.
        Activity auth = photographCards("13900002222");
        assertEquals(NAME, text(auth, R.id.name));
        assertEquals(NUMBER, text(auth, R.id.idCard));
        assertEquals(VALID, text(auth, R.id.term_validity));
    }

    @Test
    public void aNameTheCardDoesNotShowIsTypedIn() throws Exception {
        // Same route as photographCards, but the first front image carries only the number, so the
        // name must come from typing.
        Activity main = signIn(server, "13900005555", null, false);
        shown(RealNameDialog.class).findViewById(R.id.btConfirmNow).performClick();
        Activity auth = launch(nextStarted(main));
        photograph(auth, R.id.ivSettleCard0, ocrCard("side", "front", "id_card_number", NUMBER));
        assertTrue(waitFor(() -> NUMBER.equals(text(auth, R.id.idCard))));
        Thread.sleep(1000); // the app names its photos by the second
        photograph(auth, R.id.ivSettleCard1, ocrCard("side", "back", "valid_date", VALID));
        assertTrue(waitFor(() -> VALID.equals(text(auth, R.id.term_validity))));
        // The name is typed after the third photo, so the name sent on is the typed one.
        photograph(auth, R.id.ivSettleCard2, ocrCard("side", "front", "name", NAME));
        type(auth, R.id.name, NAME);
        auth.findViewById(R.id.btn).performClick();
        // The next screen receives the form as an UpdateBean under the extra "key".
        assertEquals(NAME, ((UpdateBean) nextStarted(auth).getSerializableExtra("key")).getName());
    }

    @Test
    public void faceCheckPassesAndLeadsToTheSettlementCard() throws Exception {
        Activity auth = photographCards("13900003333");
        auth.findViewById(R.id.btn).performClick();
        Activity prov = launch(nextStarted(auth));
        // Waits for the face check's success prompt; afterwards the static AUTHSTATUS on
        // LoginActivity must read 2.
        assertTrue(waitFor(() -> "认证成功！".equals(text(prov, R.id.t_prompt))));
        assertEquals(2, LoginActivity.AUTHSTATUS);
        prov.findViewById(R.id.b_determine).performClick();
        // The confirm button starts AddMCardActivity with the LoginInfo under the extra
        // "SettleCardActivity", and its real name must be the one read from the card.
        Intent card = shadowOf(prov).getNextStartedActivity();
        assertEquals(AddMCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(NAME, ((LoginInfo) card.getSerializableExtra("SettleCardActivity")).getRealName());
    }

    @Test
    public void theHandHeldPhotoIsStillUploadedAfterACardIsRetaken() throws Exception {
        Activity auth = photographCards("13900006666");
        Thread.sleep(1000); // the app names its photos by the second
        // The front card is retaken after all three photos, yet submitting must still go on to
        // ProvActivity.
        photograph(auth, R.id.ivSettleCard0, ocrCard("side", "front", "name", NAME, "id_card_number", NUMBER,
                "address", "北京市东城区景山前街4号"));
        auth.findViewById(R.id.btn).performClick();
        assertEquals(ProvActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    /** Refusing the camera to the face check ends its loading and offers a retry. */
    @Test
    public void faceCheckWithTheCameraRefusedOffersARetry() throws Exception {
        // Undoes setUp's CAMERA grant before the face screen checks it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity prov = Robolectric.buildActivity(ProvActivity.class, new Intent()).setup().get();
        // The loading dialog is already up before any permission answer arrives.
        assertTrue(dialogShows("正在加载，请稍候..."));
        ShadowActivity.PermissionsRequest asked = shadowOf(prov).getLastRequestedPermission();
        // Answers the screen's own request code and permissions with a denial; the main looper is
        // then idled so the screen reacts.
        prov.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestDialog().isShowing());
        assertEquals("认证失败！请授予相机和存储权限", text(prov, R.id.t_prompt));
        assertEquals(View.VISIBLE, prov.findViewById(R.id.b_anew).getVisibility());
    }

    /** The capture screens' photos and what OCR read reach user/authUp; then the liveness licence is refused. */
    @Test
    public void capturedCardIsUploadedThenTheLivenessLicenceIsRefused() throws Exception {
        signIn(server, "13900004444", null, false);
        // The hand-held photo is a real file on external storage, and its path is passed in the
        // "Paths" extra.
        File hand = new File(Environment.getExternalStorageDirectory(), "hand.png");
        Files.write(hand.toPath(), ocrCard("side", "front", "name", NAME));
        Intent front = new Intent(RuntimeEnvironment.getApplication(), NewShowIDCardFaceActivity.class)
                .putExtra("idcardimg_bitmap", ocrCard("side", "front", "name", NAME, "id_card_number", NUMBER,
                        "address", "北京市东城区景山前街4号"))
                .putExtra("Paths", hand.getPath());
        Activity face = launch(front);
        // Waits until the face screen has read the number from the image in its extras.
        assertTrue(waitFor(() -> NUMBER.equals(text(face, R.id.idnumber))));
        face.findViewById(R.id.b_yes).performClick();
        Intent capture = nextStarted(face);
        // The capture screen gets no ID card licence here, so it finishes at once and shows the
        // refusal toast.
        Activity refused = launch(capture);
        assertTrue(refused.isFinishing());
        assertEquals("身份证识别未授权，请稍后再试", toast());

        // What the capture screen hands on once it has a licence.
        Intent back = new Intent(capture).setClass(face, NewShowIDCardOppositeActivity.class)
                .putExtra("portraitimg_bitmap", ocrCard("side", "back", "valid_date", VALID));
        // Copies the capture intent's extras and adds the back image, as the capture screen would
        // hand on with a licence.
        Activity opposite = launch(back);
        opposite.findViewById(R.id.b_yes).performClick();
        // Confirming sends the data; the liveness licence then fails, so the error dialog shows
        // and no further screen starts.
        assertTrue(waitFor(() -> dialogShows("网络授权失败！请稍后继续.")));
        assertNull(shadowOf(opposite).getNextStartedActivity());
        // Logging in again reloads the user from the server, showing the upload took effect:
        // status 1, and the card's name as real name.
        launch(logIn("13900004444", "abc123"));
        assertEquals(1, LoginActivity.AUTHSTATUS);
        assertEquals(NAME, LoginActivity.REALNAME);
    }

    @Test
    public void idCardLicenceIsRefused() throws Exception {
        // With no cached licence, opening this screen starts an online licence request on another
        // thread.
        Activity licence = Robolectric.buildActivity(NewMainIninFacepp.class, new Intent()).setup().get();
        assertEquals("没有缓存的授权信息，开始授权", toast());
        Thread.sleep(300); // the online licence request, on its own thread
        // Running the main looper delivers what that request posted back; since the licence is
        // refused, nothing starts, the screen stays open and the initialising dialog is still up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(licence).getNextStartedActivity());
        assertFalse(licence.isFinishing());
        assertTrue(dialogShows("正在初始化中..."));

        // Without a licence, the capture screen finishes at once and reports RESULT_CANCELED to
        // its caller.
        Activity capture = Robolectric.buildActivity(NewIDCardDetectActivity.class, new Intent()).setup().get();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }

    /** Logs in, opens the identity form from the main screen's notice and takes the three photos. */
    private Activity photographCards(String phone) throws Exception {
        Activity main = signIn(server, phone, null, false);
        // The notice's confirm button starts the identity form, which launch() then opens.
        shown(RealNameDialog.class).findViewById(R.id.btConfirmNow).performClick();
        Activity auth = launch(nextStarted(main));
        photograph(auth, R.id.ivSettleCard0, ocrCard("side", "front", "name", NAME, "id_card_number", NUMBER,
                "address", "北京市东城区景山前街4号"));
        // The form fills asynchronously, so each field is awaited before the next photo is taken.
        assertTrue(waitFor(() -> NUMBER.equals(text(auth, R.id.idCard))));
        Thread.sleep(1000); // the app names its photos by the second
        photograph(auth, R.id.ivSettleCard1, ocrCard("side", "back", "valid_date", VALID));
        assertTrue(waitFor(() -> VALID.equals(text(auth, R.id.term_validity))));
        photograph(auth, R.id.ivSettleCard2, ocrCard("side", "front", "name", NAME));
        return auth;
    }

    /** Taps the picture and answers the camera with a photo of the card. */
    private static void photograph(Activity screen, int view, byte[] photo) throws Exception {
        // Remembers the drawable from before the tap; the photo counts as taken once the view
        // shows a different one.
        ImageView picture = screen.findViewById(view);
        Drawable before = picture.getDrawable();
        picture.performClick();
        Intent camera = nextStarted(screen);
        // The screen chooses the file through EXTRA_OUTPUT, and the test writes the photo there
        // before answering.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's provider maps "external" to the external storage folder.
        Files.write(new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length())).toPath(), photo);
        // Returns RESULT_OK with no data, as a camera that wrote to EXTRA_OUTPUT does.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> picture.getDrawable() != before));
    }

    /**
     * True only if the latest dialog is still open and one of its visible texts equals the message
     * exactly.
     */
    private static boolean dialogShows(String message) {
        Dialog dialog = latestDialog();
        return dialog != null && dialog.isShowing()
                && visibleTexts(dialog.getWindow().getDecorView()).contains(message);
    }
}
