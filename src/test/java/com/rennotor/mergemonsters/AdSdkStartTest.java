package com.rennotor.mergemonsters;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import io.bidmachine.LifecycleRegistration;
import io.bidmachine.SdkCore;
import io.bidmachine.SessionManager;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.util.SdkUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @After
    public void keepSessionsForever() {
        SessionManager.get().setSessionResetAfter(0);
    }

    @Test
    public void launchTracksTheActivityAndResumesAndPausesTheSession() throws Exception {
        // Each test has a new Application: let this one count as the process's first start.
        SdkCore.Companion.getInitStarted().set(false);
        LifecycleRegistration.registered.set(false);
        SessionManager sessions = SessionManager.get();

        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // The init response, applied in the background, sets the reset interval: this test's comes after it.
        ThreadUtils.background.submit(() -> { }).get();
        sessions.setSessionResetAfter(1);
        assertEquals(LauncherActivity.AD_SELLER_ID, SdkCore.Companion.getInstance().getAppKey());
        assertSame(launcher.get(), SdkUtils.topActivity.get());

        // Paused longer than the reset interval, the session begins anew when the activity resumes.
        long started = sessions.getSessionStartTime();
        launcher.pause();
        shadowOf(getMainLooper()).idle();
        Thread.sleep(1100); // the session clock is the wall clock
        launcher.resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(sessions.getSessionStartTime() >= started + 1000);
        launcher.pause().stop().destroy();
    }
}
