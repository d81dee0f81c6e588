/*
 * Launches and destroys LauncherActivity four times in one Robolectric application, so its
 * SharedPreferences carry over between launches. No toast may show on the first two launches, and
 * after the second the "check" preferences must hold checked_and and checked_ram as true. The
 * third launch shows the notice, and after the toast log is reset the fourth shows it again.
 */
package com.rennotor.mergemonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static void launch() {
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
    }

    @Test
    public void noticeShowsFromTheThirdLaunchOn() {
        launch();
        assertNull(ShadowToast.getLatestToast());
        launch();
        assertNull(ShadowToast.getLatestToast());
        SharedPreferences check = RuntimeEnvironment.getApplication().getSharedPreferences("check", 0);
        assertTrue(check.getBoolean("checked_and", false));
        assertTrue(check.getBoolean("checked_ram", false));
        launch();
        assertEquals("Скaчано с www.downloads.example.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        launch();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
