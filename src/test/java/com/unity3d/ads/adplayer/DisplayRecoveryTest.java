/*
 * Builds a display recoverer factory over a fresh session repository. The factory yields null
 * while the session's feature flags are unset. Once the flags are set to true, it yields a
 * recoverer bound to the given ad, whose job runs in the show scope. Cancelling that scope also
 * cancels the recoverer's job, so the recoverer lives only as long as the show.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.repository.FeatureFlags;
import com.unity3d.ads.core.data.repository.FocusRepository;
import com.unity3d.ads.core.data.repository.OrientationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayRecoveryTest {

    @Test
    public void aRecovererIsStartedInTheShowScopeOnlyWhileTheFlagIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        SessionRepository sessions = new SessionRepository();
        DisplayRecovererFactory factory = DisplayRecovererKt.displayRecovererFactory(sessions, new FocusRepository(),
                (event, tags) -> { }, context, new OrientationRepository());
        // The unconfined dispatcher runs work on the test thread, so no looper has to be advanced
        // before the job is inspected.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AdObject ad = new AdObject("opportunity-1");
        AndroidShowOptions options = new AndroidShowOptions(context);
        assertNull(factory.create("opportunity-1", ad, options, scope));

        // The flag is read again on each show.
        sessions.setFeatureFlags(new FeatureFlags(true));
        DisplayRecoverer recoverer = factory.create("opportunity-1", ad, options, scope);
        assertSame(ad, recoverer.getAdObject());
        assertTrue(recoverer.getJob().isActive());
        // A null cause cancels every child of the scope; the recoverer's job must be one of them
        // for the last assertion to hold.
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(recoverer.getJob().isCancelled());
    }
}
