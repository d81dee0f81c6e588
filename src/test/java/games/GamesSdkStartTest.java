/*
 * Checks that GamesSdkInitializer.getApplication throws until LauncherActivity has run. Two
 * launches must initialise the SDK only once. The application must end up holding the
 * authenticator's lifecycle tracker and the watcher's callbacks exactly once each.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.rennotor.mergemonsters.LauncherActivity;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GamesSdkStartTest {

    @Before
    public void freshProcess() {
        // The SDK state is process-wide; each test stands for a fresh process.
        GamesSdkInitializer.instance.set(null);
        GamesAuthenticator.instance.set(null);
        GamesServiceLocator.instance.set(null);
    }

    @Test
    public void launcherInitialisesOnceAndCallsBeforeItThrow() {
        assertThrows(IllegalStateException.class, GamesSdkInitializer::getApplication);
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, GamesSdkInitializer.getApplication());
        GamesSdkInitializer sdk = GamesSdkInitializer.instance.get();
        // Reads the Application's private callback list by reflection because the platform has no
        // getter for it; a count of 2 would mean the second launch registered the callbacks again.
        ArrayList<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertEquals(1, Collections.frequency(callbacks, sdk.authenticator.lifecycleTracker));
        assertEquals(1, Collections.frequency(callbacks, sdk.watcher.callbacks));
    }
}
