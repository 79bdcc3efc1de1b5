package cn.mitanor.purse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import backend.CardOcr;
import backend.VerifiedUser;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.MainActivity;
import cn.mitanor.purse.ui.activity.RegisterRightAwayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens in Robolectric against the backend stand-in, as a person would. */
public final class AppHarness {
    private AppHarness() {
    }

    /** Starts the backend stand-in and points every request of the app at it (the JVM's proxy setting). */
    public static BackendServer server() {
        return BackendServer.start();
    }

    /** Lets the main looper and the app's background work run until the condition holds (30 s at most, for slow machines). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits for a reply that the screen keeps but shows nothing of (the pay SDK's login token, the merchant's
     * message) to set the screen's field.
     */
    public static boolean kept(Activity screen, String field) {
        return waitFor(() -> {
            try {
                Field kept = screen.getClass().getDeclaredField(field);
                kept.setAccessible(true);
                return kept.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Waits for the activity to start another screen and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start a screen of that class (passing over other intents) and returns its intent. */
    public static Intent started(Class<?> screen) {
        Intent intent = started(next -> next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()));
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return intent;
    }

    public static Intent started(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (match.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first dialog on screen of that class. */
    public static Dialog shown(Class<? extends Dialog> type) {
        return shown(type::isInstance);
    }

    /** The first dialog on screen that holds the view (a share sheet, a notice). */
    public static Dialog shown(int viewId) {
        return shown(dialog -> dialog.findViewById(viewId) != null);
    }

    private static Dialog shown(Predicate<Dialog> match) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && match.test(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the app to show the toast. */
    public static void toastSays(String text) {
        waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's captcha image and types the code the stand-in drew into the field. */
    public static void captcha(BackendServer server, Activity screen, int image, int field) {
        assertTrue(waitFor(() -> ((ImageView) screen.findViewById(image)).getDrawable() != null));
        type(screen, field, server.lastCaptcha());
    }

    /** Asks the screen for an SMS code, waits for the screen to say it was sent and returns the code. */
    public static String smsCode(BackendServer server, Activity screen, int send, String phone) {
        ShadowToast.reset();
        screen.findViewById(send).performClick();
        toastSays("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
        return server.lastSmsCode(phone);
    }

    /** Registers the phone through the login screen's register link, with the invite code if any. */
    public static void register(BackendServer server, String phone, String password, String invite) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_right_away).performClick();
        Activity register = launch(started(RegisterRightAwayActivity.class));
        captcha(server, register, R.id.register_graphic_button, R.id.register_graphic_code);
        type(register, R.id.register_phone, phone);
        String code = smsCode(server, register, R.id.register_ver_button, phone);
        assertTrue(((Button) register.findViewById(R.id.register_ver_button)).getText().toString().endsWith("秒后重新获取"));
        type(register, R.id.register_verification_code, code);
        type(register, R.id.register_pad, password);
        if (invite != null) {
            type(register, R.id.register_yaoqingma, invite);
        }
        register.findViewById(R.id.rifht_btn).performClick();
        assertTrue(waitFor(register::isFinishing));
        assertEquals("注册成功", toast());
    }

    /** Logs in through the login screen and returns the intent of the main screen it opens. */
    public static Intent logIn(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_edit, phone);
        type(login, R.id.password_edit, password);
        login.findViewById(R.id.login_btn).performClick();
        return started(MainActivity.class);
    }

    /**
     * Registers the phone (password abc123, with the invite code if any), lets the stand-in verify it
     * when asked, logs in and returns the main screen.
     */
    public static FragmentActivity signIn(BackendServer server, String phone, String invite, boolean verified) throws Exception {
        register(server, phone, "abc123", invite);
        if (verified) {
            VerifiedUser.verify(server, phone, "SN" + phone);
        }
        return launch(logIn(phone, "abc123"));
    }

    /** Opens the main screen's My tab and returns its view. */
    public static View myTab(FragmentActivity main) {
        main.findViewById(R.id.more_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.more_fragment).getView();
    }

    /** A photo of a card whose printed fields the OCR stand-in reads. */
    public static byte[] ocrCard(String... fields) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return CardOcr.card(map);
    }

    /** The texts a person sees on the view tree. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the view tree into a PNG file. */
    public static File screenshot(View root, String name) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
