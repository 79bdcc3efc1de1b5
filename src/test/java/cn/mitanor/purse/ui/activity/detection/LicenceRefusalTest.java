package cn.mitanor.purse.ui.activity.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewIDCardDetectActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewMainIninFacepp;
import cn.mitanor.purse.ui.activity.detection.faceid.util.InitDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Megvii licences never grant here, so each screen takes the path its code gives a refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceRefusalTest {

    @Test
    public void licenceScreenAsksOnlineAndStaysWhenRefused() throws Exception {
        NewMainIninFacepp screen = Robolectric.buildActivity(NewMainIninFacepp.class, new Intent()).setup().get();

        assertEquals("没有缓存的授权信息，开始授权", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void captureScreenClosesWithoutLicence() {
        NewIDCardDetectActivity screen = Robolectric.buildActivity(NewIDCardDetectActivity.class, new Intent())
                .setup().get();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void livenessLicenceFailureReachesTheHandler() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] what = {0};
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        };

        new InitDate().netWorkWarranty(activity, "123456", handler);

        long end = System.currentTimeMillis() + 5000;
        while (what[0] == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(InitDate.LICENSE_FAIL, what[0]);
    }
}
