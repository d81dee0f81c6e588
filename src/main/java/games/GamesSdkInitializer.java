/*
 * Sets up the process-wide SDK state once: an Application, a shared authenticator and a lifecycle
 * watcher. initialize() must run before getApplication(), which otherwise fails through
 * checkInitialized(). Two AtomicReferences with compare-and-set loops ensure only one
 * authenticator and one initializer are kept when threads race. Only the thread whose initializer
 * wins registers the activity lifecycle callbacks.
 */
package games;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ah;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesSdkInitializer {
    /**
     * This stays null until initialize() succeeds; every static accessor reads it.
     */
    public static final AtomicReference<GamesSdkInitializer> instance = new AtomicReference<>();
    public final Application application;
    public final GamesAuthenticator authenticator;

    public final gamesclient.LifecycleWatcher watcher;

    public GamesSdkInitializer(Application application, GamesAuthenticator gamesAuthenticator, gamesclient.LifecycleWatcher lifecycleWatcher) {
        this.application = application;
        this.authenticator = gamesAuthenticator;
        this.watcher = lifecycleWatcher;
    }

    public static Application getApplication() {
        checkInitialized();
        return instance.get().application;
    }

    public static void checkInitialized() {
        // Throws IllegalStateException with this message while no initializer has been stored.
        Preconditions.checkState(instance.get() != null, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
    }

    public static void initialize(Context context) {
        // A null context throws IllegalArgumentException.
        Preconditions.checkArgument(context != null);
        // Once an initializer exists, repeat calls return without doing anything.
        if (instance.get() == null) {
            Context applicationContext = context.getApplicationContext();
            // When getApplicationContext() returns null, the given context itself is cast to
            // Application.
            Application application = applicationContext != null ? (Application) applicationContext : (Application) context;
            AtomicReference<GamesAuthenticator> atomicReference = GamesAuthenticator.instance;
            GamesAuthenticator gamesAuthenticator = atomicReference.get();
            // Each racing thread may build an authenticator, but the compare-and-set keeps only
            // the first. A loser breaks out when it sees a value already stored, then re-reads the
            // stored one, so every thread ends up with the same instance.
            while (true) {
                if (gamesAuthenticator != null) {
                    break;
                }
                GamesAuthenticator gamesAuthenticator2 = new GamesAuthenticator(application, GamesServiceLocator.getInstance(application));
                while (!atomicReference.compareAndSet(null, gamesAuthenticator2)) {
                    if (atomicReference.get() != null) {
                        break;
                    }
                }
                gamesAuthenticator = Preconditions.checkNotNull(atomicReference.get());
            }
            gamesclient.LifecycleWatcher lifecycleWatcher = gamesclient.LifecycleWatcher.forApplication(application);
            GamesSdkInitializer gamesSdkInitializer = new GamesSdkInitializer(application, gamesAuthenticator, lifecycleWatcher);
            AtomicReference<GamesSdkInitializer> atomicReference2 = instance;
            while (true) {
                // If another thread stores its initializer first, this one is dropped at the else
                // branch and registers no callbacks.
                if (atomicReference2.compareAndSet(null, gamesSdkInitializer)) {
                    GamesAuthenticator gamesAuthenticator3 = gamesSdkInitializer.authenticator;
                    gamesAuthenticator3.getClass();
                    GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
                    ah tracker = gamesAuthenticator3.lifecycleTracker;
                    // The flag d is set after registering, so a second pass will not register the
                    // tracker again.
                    if (!tracker.d) {
                        tracker.b.registerActivityLifecycleCallbacks(tracker);
                        tracker.d = true;
                    }
                    gamesclient.LifecycleWatcher activeWatcher = gamesSdkInitializer.watcher;
                    // The watching flag is read and set under the watcher's lock, so its callbacks
                    // are registered at most once.
                    synchronized (activeWatcher.lock) {
                        if (!activeWatcher.watching) {
                            activeWatcher.application.registerActivityLifecycleCallbacks(activeWatcher.callbacks);
                            activeWatcher.watching = true;
                        }
                    }
                    return;
                } else if (atomicReference2.get() != null) {
                    return;
                }
            }
        }
    }
}
