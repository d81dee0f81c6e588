/*
 * Runs the app's start routine under Robolectric, checks that the install-identifier content
 * provider can be acquired, then waits for a Launcher warning and requires one Launcher log entry
 * to carry a RuStoreOutdatedException.
 */
package com.rennotor.mergemonsters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startCreatesTheProvidersSoTheInstallIdLookupReachesTheStoreCheck() throws Exception {
        new StartApp().start();

        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.rennotor.mergemonsters.installidentifier"));
        // Polling through Waits lets the main looper and background threads run; reading the logs
        // before the warning appears would race the start.
        Waits.awaitUntil(() -> ShadowLog.getLogsForTag("Launcher").stream().anyMatch(log -> log.type == Log.WARN));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Launcher");
        assertTrue(logs.stream().anyMatch(log -> log.throwable instanceof RuStoreOutdatedException));
    }
}
