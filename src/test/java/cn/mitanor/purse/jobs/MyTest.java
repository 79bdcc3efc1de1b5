/*
 * Robolectric tests that sign a user in against a BackendServer started for each test, open the My
 * tab and drive its screens by clicking views, then check texts, toasts, dialogs and started
 * intents. setUp starts the server and resets the device: storage mounted, permissions granted and
 * the FileProvider root cache emptied. tearDown stops the server and removes the image file that
 * the camera flow writes. The helpers act for the outside world: answerCamera writes a JPEG to the
 * URI an activity asked for and delivers the result, and Pictures answers media queries from a
 * path list. nextStarted and launch step through started intents, skipping permission requests.
 */
package cn.mitanor.purse.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.my.AboutUsActivity;
import cn.mitanor.purse.ui.Fragment.my.CustomerServiceActivity;
import cn.mitanor.purse.ui.Fragment.my.MyNewsActivity;
import cn.mitanor.purse.ui.Fragment.my.QuestionUpdateActivity;
import cn.mitanor.purse.ui.Fragment.my.SetUpActivity;
import cn.mitanor.purse.ui.Fragment.my.SuperiorActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;

import static cn.mitanor.purse.AppHarness.latestDialog;
import static cn.mitanor.purse.AppHarness.myTab;
import static cn.mitanor.purse.AppHarness.ocrCard;
import static cn.mitanor.purse.AppHarness.signIn;
import static cn.mitanor.purse.AppHarness.text;
import static cn.mitanor.purse.AppHarness.toast;
import static cn.mitanor.purse.AppHarness.type;
import static cn.mitanor.purse.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab and the screens it opens that need no bound card, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    /**
     * Name that the ocrCard answer carries in the identity flows.
     */
    static final String NAME = "李四";
    /**
     * The identity tests wait until the idCard field shows exactly this value after the front
     * photo is answered.
     */
    static final String ID_NUMBER = "110101198805051234";

    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        // Runs before each test so every test starts with mounted storage, granted permissions and
        // an empty FileProvider root cache.
        prepareDevice();
    }

    @After
    public void tearDown() {
        server.stop();
        // The camera flow can leave this file behind; deleting /sdcard afterwards succeeds only if
        // the directory is empty, because File.delete does not remove non-empty directories.
        new File("/sdcard/image_output.jpg").delete();
        new File("/sdcard").delete();
    }

    @Test
    public void myTabShowsTheUserChangesTheAvatarAndOpensItsScreens() throws Exception {
        // Each test signs in with its own phone number. The name shown below ends with that
        // number's last four digits: 13900002222 gives the label ending in 2222.
        FragmentActivity main = signIn(server, "13900002222", null, false);
        View my = myTab(main);
        assertEquals("用户2222", text(my, R.id.my_name));
        assertEquals("普通用户", text(my, R.id.fdshfksf));
        // The binding status arrives from the server after the tab is drawn, so the test polls
        // instead of asserting at once.
        assertTrue(waitFor(() -> "未绑定".equals(text(my, R.id.unbound))));
        assertNotNull(((ImageView) my.findViewById(R.id.circleImageView)).getDrawable()); // no avatar yet: the app's own picture
        // Drains every intent started during sign-in, so each nextStarted call in the loop below
        // sees only the intent its own click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        // Rows and expected screens are paired by index, so both arrays must keep the same length
        // and order.
        int[] rows = {R.id.set_mssmage, R.id.set_up, R.id.my_superior, R.id.layout1, R.id.layout2, R.id.layout3};
        List<Class<?>> screens = Arrays.asList(MyNewsActivity.class, SetUpActivity.class, SuperiorActivity.class,
                AboutUsActivity.class, InvitationCodeActivity.class, CustomerServiceActivity.class);
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            assertEquals(screens.get(i).getName(), nextStarted(main).getComponent().getClassName());
        }
        // Keeps the dialog that was latest before the click. assertNotSame then proves that the
        // bank card click opened a new dialog and did not just leave an old one showing.
        Dialog before = latestDialog();
        my.findViewById(R.id.bank_card).performClick();
        assertNotSame(before, latestDialog());
        assertTrue(latestDialog() instanceof RealNameDialog);

        my.findViewById(R.id.circleImageView).performClick();
        // The avatar click opens a popup, and its take-photo entry starts the camera.
        popupView(R.id.confirm_take_photo_).performClick();
        // Answered twice: the first answer is for the camera, and the second for the screen that
        // the activity starts next, the crop screen that answerCamera also covers.
        answerCamera(main, picture());
        answerCamera(main, picture());
        // The upload is checked from outside by polling the server until it serves the avatar path
        // for the signed-in user id.
        assertTrue(waitFor(() -> served("avatar/" + LoginActivity.USERID)));
    }

    @Test
    public void takePhotoOpensTheCameraOnceTheCameraIsAllowed() throws Exception {
        FragmentActivity main = signIn(server, "13900002223", null, false);
        View my = myTab(main);
        // With the camera denied, the take-photo click must ask for the permission instead of
        // starting the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        my.findViewById(R.id.circleImageView).performClick();
        popupView(R.id.confirm_take_photo_).performClick();
        // The request the activity recorded. Its code and permissions are echoed back below, as if
        // the user had granted them.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Only after the grant result is delivered does the activity start the image-capture
        // intent.
        Intent camera = nextStarted(main);
        assertTrue(camera != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
    }

    @Test
    public void superiorLeadsToCustomerServiceByQqAndPhone() throws Exception {
        FragmentActivity main = signIn(server, "13900003333", null, false);
        myTab(main).findViewById(R.id.my_superior).performClick();
        Activity superior = launch(main);
        // The superior's name comes from the server, so the test waits for the field to fill.
        assertTrue(waitFor(() -> "平台直属".equals(text(superior, R.id.s_name))));
        superior.findViewById(R.id.kefu).performClick();
        Activity service = launch(superior);
        // Waits for the service hours to load. The phone hours next to them are filled by the same
        // response, so they are asserted without waiting.
        assertTrue(waitFor(() -> "09:00-21:00".equals(text(service, R.id.tv_qqtimer))));
        assertEquals("工作日 09:00-18:00", text(service, R.id.tv_phone));
        service.findViewById(R.id.l_qq).performClick();
        Activity qq = launch(service);
        assertEquals("在线客服", text(qq, R.id.text_qq));
        assertEquals("800012345", text(qq, R.id.qq_tiem));
        // The phone row is clicked on the service screen that is still open, and the screen it
        // starts is launched inline.
        service.findViewById(R.id.l_phone).performClick();
        assertEquals("4000176665", text(launch(service), R.id.phone_text));
    }

    @Test
    public void questionsAreAskedWithAndWithoutPhotosAndListed() throws Exception {
        FragmentActivity main = signIn(server, "13900004444", null, false);
        myTab(main).findViewById(R.id.layout3).performClick();
        Activity service = launch(main);
        service.findViewById(R.id.l_question).performClick();
        Activity voucher = launch(service);
        RecyclerView problems = voucher.findViewById(R.id.integra_recyclerview);
        // The server answers with five common questions; RecyclerView children exist only once the
        // list is laid out, so the count is polled.
        assertTrue(waitFor(() -> problems.getChildCount() == 5));

        // Row 1 opens the question form without photos, and its title shows that question's text.
        tap(problems.getChildAt(1));
        Activity textOnly = launch(voucher);
        assertEquals("结算卡如何更换？", text(textOnly, R.id.t_quest));
        type(textOnly, R.id.e_question, "怎样换卡");
        textOnly.findViewById(R.id.bt_update).performClick();
        // The form finishes itself once the question is submitted.
        assertTrue(waitFor(textOnly::isFinishing));

        // Two JPEGs in two folders under external storage, one under DCIM/Camera and one under
        // Download, give the picker two folders to group them into.
        File shot = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/q1.jpg");
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/q2.jpg");
        write(shot, picture());
        write(saved, picture());
        // Saved first and shot second; the provider returns rows in this order.
        Pictures.PATHS.addAll(Arrays.asList(saved.getPath(), shot.getPath()));
        // Registers Pictures under the media authority, so the picker's media queries are answered
        // from PATHS. It must follow the PATHS fill because query reads the list on each call.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        tap(problems.getChildAt(0));
        Activity ask = launch(voucher);
        AdapterView<?> photos = ask.findViewById(R.id.photomap);
        // The last cell of the form's photo grid is clicked to open the picker.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.image).performClick();
        Intent toPicker = nextStarted(ask);
        // Launched from the kept intent instead of through launch(ask), because toPicker is needed
        // again to deliver the result back to ask.
        Activity picker = AppHarness.launch(toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gvPhoto);
        // With both pictures listed, the recent view shows three cells.
        assertTrue(waitFor(() -> grid.getChildCount() == 3));
        assertEquals("最近图片", text(picker, R.id.vTitleShow));
        picker.findViewById(R.id.relTitle).performClick();
        AdapterView<?> folders = (AdapterView<?>) popupView(R.id.lvFolder);
        // Three folder entries; index 2 is the Download folder, which the title then shows.
        waitFor(() -> folders.getChildCount() == 3);
        folders.performItemClick(folders.getChildAt(2), 2, 0);
        assertEquals("Download", text(picker, R.id.vTitleShow));
        // Inside Download the grid has two cells.
        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        // Clicking the picture itself opens a preview dialog and does not select it; the check
        // mark on the same cell selects it.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();
        grid.getChildAt(1).findViewById(R.id.igCheck).performClick();
        // The finish button counts the selected pictures: one selection gives the label with 1.
        assertEquals("完成（1张）", text(picker, R.id.btnNext));
        picker.findViewById(R.id.btnNext).performClick();
        // Robolectric does not pass a finished activity's result to its caller, so the picker's
        // result intent is delivered to the form here.
        shadowOf(ask).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The form's photo adapter grows to two entries once the chosen picture arrives.
        assertTrue(waitFor(() -> photos.getAdapter().getCount() == 2));
        type(ask, R.id.e_question, "怎样认证");
        ask.findViewById(R.id.bt_update).performClick();
        assertTrue(waitFor(ask::isFinishing));

        voucher.findViewById(R.id.my_voucher).performClick();
        Activity mine = launch(voucher);
        RecyclerView asked = mine.findViewById(R.id.integra_recyclerview);
        // The user's own list holds the two questions submitted above.
        assertTrue(waitFor(() -> asked.getChildCount() == 2));
        // Row 1 is the photo question. Its details show the typed text in the problem field and
        // the chosen question's title in the auditTime field.
        tap(asked.getChildAt(1));
        Activity details = launch(mine);
        assertEquals("怎样认证", text(details, R.id.problem));
        assertEquals("如何进行实名认证？", text(details, R.id.auditTime));
    }

    @Test
    public void messagesListNoticesAndTheUsersOwnAndShowOne() throws Exception {
        FragmentActivity main = signIn(server, "13900005555", null, false);
        myTab(main).findViewById(R.id.set_mssmage).performClick();
        Activity news = launch(main);
        RecyclerView rows = news.findViewById(R.id.integra_recyclerview);
        // Two messages first; the fail1 click changes the list to one entry, the welcome message
        // that row 0 then opens.
        assertTrue(waitFor(() -> rows.getChildCount() == 2));
        news.findViewById(R.id.fail1).performClick();
        assertTrue(waitFor(() -> rows.getChildCount() == 1));
        tap(rows.getChildAt(0));
        Activity message = launch(news);
        assertTrue(text(message, R.id.mag_info).startsWith("欢迎注册！"));
    }

    @Test
    public void identityFormRefusesAMissingPhoto() throws Exception {
        // Built directly, without sign-in or the My tab, to test only the form's own checks.
        Activity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.findViewById(R.id.ivSettleCard0).performClick();
        answerCamera(auth, ocrCard("name", NAME, "id_card_number", ID_NUMBER, "address", "北京市东城区"));
        assertTrue(waitFor(() -> ID_NUMBER.equals(text(auth, R.id.idCard))));
        auth.findViewById(R.id.ivSettleCard2).performClick();
        answerCamera(auth, picture());
        // The hand-held photo is counted as added once the IDCardUp preferences hold the
        // HandcCardFront key.
        assertTrue(waitFor(() -> auth.getSharedPreferences("IDCardUp", 0).contains("HandcCardFront")));
        // Front and hand-held photos are present but the back photo is missing, so submitting
        // gives the back-photo toast and starts no screen.
        auth.findViewById(R.id.btn).performClick();
        assertEquals("请添加身份证反面", toast());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void identityPhotoWithoutACardIsRefused() throws Exception {
        Activity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.findViewById(R.id.ivSettleCard0).performClick();
        // A plain picture has no card data, so parsing fails. A dialog with the failure text
        // shows, and the idCard field stays empty.
        answerCamera(auth, picture());
        assertTrue(waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && AppHarness.visibleTexts(latestDialog().getWindow().getDecorView()).contains("解析失败！,请稍后继续.")));
        assertEquals("", text(auth, R.id.idCard));
    }

    @Test
    public void emptyQuestionIsRefusedAndItsDialogClosed() throws Exception {
        // The CONTENT and ID extras give the form a question title and id without the service
        // screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionUpdateActivity.class)
                .putExtra("CONTENT", "其他问题").putExtra("ID", "5");
        Activity ask = Robolectric.buildActivity(QuestionUpdateActivity.class, intent).setup().get();
        // Three spaces count as empty, so the click gives the empty-content toast. The loading
        // dialog is closed again and the form stays open.
        type(ask, R.id.e_question, "   ");
        ask.findViewById(R.id.bt_update).performClick();
        assertEquals("内容不可为空！", toast());
        assertFalse(latestDialog().isShowing());
        assertFalse(ask.isFinishing());
    }

    /** The device's picture store, as the picker queries it. */
    public static class Pictures extends ContentProvider {
        /**
         * Rows for every query, in insertion order. A test fills the list before registering the
         * provider.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single DATA column holding file paths; projection, selection, arguments and sort
            // order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : PATHS) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- what a person does, and what the device answers ----

    /**
     * A phone with its storage mounted, whose owner allows the camera, storage and phone permissions.
     * FileProvider keeps the storage roots of the first test's device in a static cache, which the
     * next test's device doesn't share.
     */
    static void prepareDevice() throws Exception {
        // Mounted, so writes under external storage succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // All permissions the app asks for are granted up front, so only tests that deny one see a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // Reads the private static field by name through reflection; a FileProvider without a
        // field called sCache would make every test fail here with NoSuchFieldException.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** From the My tab's real-name notice: the three ID photos, the upload and the face check; returns the settlement card screen. */
    static Activity verify(FragmentActivity main) throws Exception {
        // The my_up click opens the real-name notice; its confirm button starts the identity form.
        myTab(main).findViewById(R.id.my_up).performClick();
        latestDialog().findViewById(R.id.btConfirmNow).performClick();
        Activity auth = launch(main);
        auth.findViewById(R.id.ivSettleCard0).performClick();
        answerCamera(auth, ocrCard("name", NAME, "id_card_number", ID_NUMBER, "address", "北京市东城区"));
        assertTrue(waitFor(() -> ID_NUMBER.equals(text(auth, R.id.idCard))));
        auth.findViewById(R.id.ivSettleCard1).performClick();
        // The back photo only carries the validity period, which fills term_validity.
        answerCamera(auth, ocrCard("valid_date", "2016.01.01-2036.01.01"));
        assertTrue(waitFor(() -> !text(auth, R.id.term_validity).isEmpty()));
        auth.findViewById(R.id.ivSettleCard2).performClick();
        answerCamera(auth, picture());
        assertTrue(waitFor(() -> auth.getSharedPreferences("IDCardUp", 0).contains("HandcCardFront")));
        auth.findViewById(R.id.btn).performClick();
        // Submitting with all three photos uploads them and opens the face check screen. Its
        // prompt turns to the success text when the check passes.
        Activity prov = launch(auth);
        assertTrue(waitFor(() -> "认证成功！".equals(text(prov, R.id.t_prompt))));
        prov.findViewById(R.id.b_determine).performClick();
        // The determine button starts the settlement card screen, which is launched and returned.
        return launch(prov);
    }

    /** Acts as the camera (or the crop screen) the activity started: writes the photo where it asked and returns. */
    static void answerCamera(Activity screen, byte[] photo) throws Exception {
        // The next screen started is the camera or crop intent, with permission requests skipped.
        Intent camera = nextStarted(screen);
        // The photo is written to the exact file behind EXTRA_OUTPUT. The result carries no data,
        // so the activity must read the photo from that file.
        write(fileOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), photo);
        // OK with null data, as a camera returns when it wrote to EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * Maps an output URI to a local file. A file URI maps directly. For other URIs, the first path
     * segment names the root and the rest is the relative path: ["files","a","b.jpg"] gives
     * filesDir/a/b.jpg, and any root other than external or files falls back to cacheDir.
     */
    private static File fileOf(Uri uri) {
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
        // Creates missing folders such as DCIM/Camera first, so FileOutputStream can open the
        // file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /**
     * A 64x48 JPEG of one colour at quality 90: small, but a picture that Bitmap decoding accepts.
     */
    static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Whether the backend stand-in serves the path (under the app's base URL). */
    private static boolean served(String path) {
        // Only HTTP 200 counts as served. Any exception, such as a refused connection or an
        // unknown host, counts as not served, so waitFor keeps polling.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://api.example:58027/payapp/" + path).openConnection();
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** The next screen the activity started (the permission requests skipped). */
    static Intent nextStarted(Activity activity) {
        Intent next = AppHarness.nextStarted(activity);
        // Permission requests arrive as intents without a component whose action starts with
        // android.content.pm., and they are skipped. String.valueOf turns a null action into
        // "null", so an intent without an action is returned. The loop returns null when nothing
        // is left.
        while (next != null && next.getComponent() == null && String.valueOf(next.getAction()).startsWith("android.content.pm.")) {
            next = AppHarness.nextStarted(activity);
        }
        return next;
    }

    static Activity launch(Activity from) throws Exception {
        return AppHarness.launch(nextStarted(from));
    }

    /** Taps the row where it listens for taps. */
    static void tap(View row) {
        // The row itself wins when it has a listener.
        if (row.hasOnClickListeners()) {
            row.performClick();
            return;
        }
        // Otherwise the first touchable descendant with a listener is clicked. getTouchables can
        // include the row itself, so it is skipped.
        for (View child : row.getTouchables()) {
            if (child != row && child.hasOnClickListeners()) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap in " + row);
    }

    static View popupView(int id) {
        // Finds the view in the content of the popup window shown last, such as the avatar's photo
        // menu or the picker's folder list.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
