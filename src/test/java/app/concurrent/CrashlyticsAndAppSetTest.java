/*
 * Robolectric tests of EventRouter over several delegates, each built with 0 as its second
 * argument. They cover analytics events turned into breadcrumb lines and app exception events,
 * settings JSON parsed by settings version, a settings fetch that prefers an unexpired cache file,
 * App Set ID retries chosen by status code, and finished tasks copied into a TaskCompletionSource.
 * Each test checks only what its delegate returns or records.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import app.core.AdCallbackHandler;
import appset.AppSetIdFetcher;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.consent_sdk.e;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import crash.DefaultAnalyticsBridge;
import games.TaskForwarder;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.SettingsSnapshot;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsAndAppSetTest {

    @Test
    public void analyticsEventsBecomeBreadcrumbsAndAppExceptionsAreLoggedWithR() {
        List<String> lines = new ArrayList<>();
        EventRouter receiver = new EventRouter(null, 0);
        // The breadcrumb logger only collects lines, so the assertion sees exactly what was
        // logged.
        receiver.b(new o_2(new o_2.Breadcrumbs() {
            @Override
            public void log(String message) {
                lines.add(message);
            }
        }));
        Bundle params = new Bundle();
        params.putInt("level", 3);
        // The event name and the Bundle's int come out as one line: the fixed prefix, then JSON
        // with name and parameters, where level 3 stays a number, not a string.
        receiver.e(params, "level_up");
        assertEquals(List.of("$A$:{\"name\":\"level_up\",\"parameters\":{\"level\":3}}"), lines);

        List<String> events = new ArrayList<>();
        EventRouter bridge = new EventRouter(new DefaultAnalyticsBridge((origin, name, bundle) ->
                events.add(origin + "/" + name + "/" + bundle.getLong("_r"))), 0);
        // An empty Bundle is enough, because the bridge is expected to supply origin clx, event
        // _ae and a _r long of 1 on its own.
        bridge.onAppException(new Bundle());
        assertEquals(List.of("clx/_ae/1"), events);
    }

    @Test
    public void settingsVersion3IsParsedByItsTransformAndOtherVersionsGetDefaults() throws Exception {
        EventRouter router = new EventRouter(new AdCallbackHandler(1), 0);
        long before = System.currentTimeMillis();
        SettingsSnapshot v3 = router.parseSettings(new JSONObject(
                "{\"settings_version\":3,\"cache_duration\":10,\"session\":{\"max_custom_exception_events\":4},"
                        + "\"features\":{\"collect_anrs\":true},\"on_demand_backoff_base\":2.0}"));
        // cache_duration is in seconds: 10 gives an expiry 10,000 ms after a clock read, and the
        // bounds taken before and after the call allow for the time the parse takes.
        assertTrue(v3.expiresAtMillis >= before + 10_000 && v3.expiresAtMillis <= System.currentTimeMillis() + 10_000);
        assertEquals(4, ((ca) v3.sessionSettings).a);
        o6_2 features = (o6_2) v3.featureSettings;
        // Values absent from the JSON get defaults: collectReports true, collectBuildIds false, an
        // upload rate of 10.0 per minute and a backoff step of 60 seconds, while the given backoff
        // base of 2.0 is kept.
        assertTrue(features.collectReports && features.collectAnrs && !features.collectBuildIds);
        assertEquals(10.0, v3.onDemandUploadRatePerMinute, 0);
        assertEquals(2.0, v3.onDemandBackoffBase, 0);
        assertEquals(60, v3.onDemandBackoffStepDurationSeconds);

        // Version 2 ignores the JSON's features, so collectAnrs comes back false despite true, and
        // the session value is the default 8.
        SettingsSnapshot v2 = router.parseSettings(new JSONObject("{\"settings_version\":2,\"features\":{\"collect_anrs\":true}}"));
        assertEquals(8, ((ca) v2.sessionSettings).a);
        assertTrue(((o6_2) v2.featureSettings).collectReports && !((o6_2) v2.featureSettings).collectAnrs);
        assertFalse(((com.google.firebase.b) v2.profilingSettings).a);
    }

    @Test
    public void settingsFetchTakesFreshCachedSettingsElseTheServersAndPublishesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = new File(context.getCacheDir(), "settings.json");
        // This first fetch runs before the test writes the cache file; it stores the published
        // expiry as expires_at and saves the install id under existing_instance_identifier.
        SettingsSnapshot fetched = fetchSettings(context, cache);
        assertEquals(fetched.expiresAtMillis, new JSONObject(Files.readString(cache.toPath())).getLong("expires_at"));
        assertEquals(8, ((ca) fetched.sessionSettings).a);
        assertEquals("install-1", context.getSharedPreferences("com.google.firebase.crashlytics", 0).getString("existing_instance_identifier", null));

        // The cached JSON sets collect_anrs true, so collectAnrs shows whether the cache file was
        // used.
        String cached = "{\"settings_version\":3,\"features\":{\"collect_anrs\":true},\"expires_at\":";
        Files.writeString(cache.toPath(), cached + (System.currentTimeMillis() + 60_000) + "}");
        assertTrue(((o6_2) fetchSettings(context, cache).featureSettings).collectAnrs);
        // An expires_at one millisecond in the past makes the cache stale, so the fetch does not
        // use it and collectAnrs is false.
        Files.writeString(cache.toPath(), cached + (System.currentTimeMillis() - 1) + "}");
        assertFalse(((o6_2) fetchSettings(context, cache).featureSettings).collectAnrs);
    }

    /** Runs one settings fetch and returns what it published, checking that it completed the settings task. */
    private static SettingsSnapshot fetchSettings(Context context, File cache) throws Exception {
        // Each call builds its own controller over the given cache file and the install id
        // install-1, which the first test later finds in shared preferences.
        e controller = new e(context, new v3.d("install-1"), new EventRouter(new AdCallbackHandler(1), 0), new io.bidmachine.util.file.b(cache));
        new io.bidmachine.media3.exoplayer.mediacodec.b(controller, new CrashlyticsWorkers(), false, 0).then(null);
        assertSame(controller.h.get(), ((TaskCompletionSource) controller.i.get()).getTask().getResult());
        return (SettingsSnapshot) controller.h.get();
    }

    /**
     * A task already failed with an ApiException carrying the given status code, the input the App
     * Set ID retry sees.
     */
    private static Task failed(int statusCode) {
        return Tasks.forException(new ApiException(new Status(statusCode)));
    }

    @Test
    public void appSetIdIsAskedAgainOnlyAfterTransientErrors() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // The fetcher counts each ask and always succeeds, so a retried code yields its id.
        EventRouter retry = new EventRouter(new AppSetIdFetcher(() -> {
            asked.incrementAndGet();
            return Tasks.forResult(new AppSetIdInfo("app-set-id", 1));
        }), 0);
        // Each of these four codes leads to one more ask and the fresh id, giving four asks in
        // total.
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertEquals("app-set-id", ((AppSetIdInfo) ((Task) retry.then(failed(code))).getResult()).getId());
        }
        assertEquals(4, asked.get());
        // Codes 43000 and 15 are not retried; each becomes a failed task with its own fixed
        // message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Task) retry.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Task) retry.then(failed(15))).getException().getMessage());
        // Any other code, such as 8, gives back the very same failed task and asks nothing, so the
        // count stays at four.
        Task other = failed(8);
        assertSame(other, retry.then(other));
        assertEquals(4, asked.get());
    }

    @Test
    public void aFinishedTaskIsForwardedToTheWaitingSource() {
        // A successful task's result is copied into the source; a failure passes on the same
        // exception instance, which assertSame checks.
        TaskCompletionSource done = new TaskCompletionSource();
        new EventRouter(new TaskForwarder(done), 0).onComplete(Tasks.forResult("signed out"));
        assertEquals("signed out", done.getTask().getResult());
        TaskCompletionSource failed = new TaskCompletionSource();
        Exception error = new IllegalStateException("no service");
        new EventRouter(new TaskForwarder(failed), 0).onComplete(Tasks.forException(error));
        assertSame(error, failed.getTask().getException());
    }
}
