package cn.mitanor.purse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;
import cn.mitanor.purse.ui.activity.AppStartActivity;

/**
 * The app's start in Robolectric, its host here: `mvn -q test -Dtest=AppRun` (see README).
 * Launches the launcher activity through the real MyApplication against the backend stand-in, agrees to
 * the privacy dialog when it shows, follows the screens the app opens, prints the visible texts of the
 * screen it reaches and writes its picture to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void start() throws Exception {
        BackendServer server = AppHarness.server();
        try {
            Activity screen = Robolectric.buildActivity(AppStartActivity.class).setup().get();
            Dialog privacy = AppHarness.latestDialog();
            if (privacy != null && privacy.isShowing()) {
                print("Privacy dialog", privacy.getWindow().getDecorView());
                privacy.findViewById(R.id.tongyi).performClick();
            }
            for (int hops = 0; hops < 3; hops++) {
                Intent next = AppHarness.nextStarted(screen);
                if (next == null) {
                    break;
                }
                screen = AppHarness.launch(next);
            }
            View root = screen.getWindow().getDecorView();
            print(screen.getClass().getSimpleName(), root);
            File png = AppHarness.screenshot(root, "app-start");
            System.out.println("Picture: " + png.getPath());
        } finally {
            server.stop();
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title + " ==");
        for (String text : AppHarness.visibleTexts(root)) {
            System.out.println("  " + text);
        }
    }
}
