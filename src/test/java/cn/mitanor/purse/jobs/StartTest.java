/*
 * Checks the app's launch flow under Robolectric, with a BackendServer per test. The first test
 * runs two launches of AppStartActivity in one process: the first shows a privacy dialog and, once
 * it is agreed to, leads through the guide pages to login; the second opens no new dialog and goes
 * through AdActivity to login. The second test checks that the starter page opens the guide and
 * starts no further screen. Time is moved on by idling the main looper rather than by sleeping.
 */
package cn.mitanor.purse.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import cn.mitanor.purse.AppHarness;
import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.AdActivity;
import cn.mitanor.purse.ui.activity.AppStartActivity;
import cn.mitanor.purse.ui.activity.GuidePageActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.StarterPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** First launch: privacy dialog, agree, the login ad comes back, guide pages, then login; later launches: ad, then login. */
    @Test
    public void firstAndLaterLaunches() throws Exception {
        // setup() runs create, start and resume, so the dialog already exists when the next line
        // reads it.
        Activity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        Dialog privacy = AppHarness.latestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tongyi).performClick();
        Intent guide = AppHarness.nextStarted(start);
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        Activity pages = AppHarness.launch(guide);
        pages.findViewById(R.id.btNowExperience).performClick();
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStarted(pages).getComponent().getClassName());

        Activity again = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The same dialog as before shows that the second launch opened no new one.
        assertSame(privacy, AppHarness.latestDialog());
        Intent ad = AppHarness.nextStarted(again);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad Intent must carry an img extra.
        assertNotNull(ad.getStringExtra("img"));
        Activity adScreen = AppHarness.launch(ad);
        // Advancing the main looper by four seconds runs every task due within that time; login
        // must have been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(adScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The starter page fades in, then opens the guide once. */
    @Test
    public void starterPageOpensOneScreen() {
        Activity starter = Robolectric.buildActivity(StarterPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(GuidePageActivity.class.getName(), shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here means exactly one screen
        // was started.
        assertNull(shadowOf(starter).getNextStartedActivity());
    }
}
