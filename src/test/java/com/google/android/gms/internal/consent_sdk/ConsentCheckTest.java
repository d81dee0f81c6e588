/*
 * Checks three consent paths: a launch that logs "Consent info updated" under the Launcher tag, an
 * x_2 of kind 1 that delivers the update success callback only when the main looper runs, and an
 * x_2 of kind 0 that offers a form action to m0 handlers in order until one takes it. Each handler
 * records its name, the action and the args' n value.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import com.google.android.ump.ConsentInformation;
import com.rennotor.mergemonsters.LauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentCheckTest {

    @Test
    public void launcherUpdatesConsentInfoWithoutTheForm() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Idling the main looper runs the launch's posted work before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Launcher").stream().anyMatch(l -> l.msg.equals("Consent info updated")));
    }

    @Test
    public void updateListenerHearsFromTheMainThreadAfterTheUpdate() {
        a_2 info = new a_2();
        info.b = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        List<String> heard = new ArrayList<>();
        new x_2(1, new u7_2(), (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> heard.add("updated"), info).run();
        // run() itself must not call the listener; the call waits on the main looper and is heard
        // only after idle().
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("updated"), heard);
    }

    private static m0 handler(List<String> calls, String name, boolean handles) {
        return new m0() {
            @Override
            public Executor zza() {
                // A direct executor runs b on the calling thread, so calls is filled before run()
                // returns.
                return Runnable::run;
            }

            @Override
            public boolean b(String actionName, JSONObject args) {
                calls.add(name + ":" + actionName + args.optInt("n"));
                return handles;
            }
        };
    }

    @Test
    public void formActionStopsAtTheFirstHandlerThatTakesIt() {
        List<String> calls = new ArrayList<>();
        m0[] handlers = {handler(calls, "h1", false), handler(calls, "h2", true), handler(calls, "h3", true)};
        // "Dismiss" is recorded as "dismiss", so the action name is lowercased; h2 takes it, so h3
        // is never asked.
        new x_2(0, "Dismiss", "{\"n\":2}", handlers).run();
        assertEquals(List.of("h1:dismiss2", "h2:dismiss2"), calls);
        // Args that are not valid JSON, and an empty action with null args, reach no handler, so
        // the count stays at two.
        new x_2(0, "dismiss", "{broken", handlers).run();
        new x_2(0, "", null, handlers).run();
        assertEquals(2, calls.size());
    }
}
