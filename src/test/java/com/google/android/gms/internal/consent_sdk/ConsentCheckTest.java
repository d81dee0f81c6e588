package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.ump.ConsentInformation;
import com.rennotor.mergemonsters.LauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentCheckTest {

    @Test
    public void launcherUpdatesConsentInfoWithoutTheForm() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Launcher").stream().anyMatch(l -> l.msg.equals("Consent info updated")));
        z_2 info = (z_2) com.google.android.ump.UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        assertFalse(info.requester.e.requested);
    }

    @Test
    public void privacyOptionsFormLoadsUnlessNotRequired() {
        u7_2 requester = new u7_2();
        a_2 info = new a_2();
        info.b = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        new x_2(1, requester, (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> { }, info).run();
        assertTrue(requester.e.requested);
    }
}
