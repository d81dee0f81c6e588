// Stands in for the games SDK's obfuscated lifecycle watcher: its activity callbacks, once
// registered, keep nothing here.
package gamesclient;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Wraps an application with a set of activity-lifecycle callbacks whose every method is empty;
 * forApplication only constructs it, and nothing here registers them or sets watching.
 */
public final class LifecycleWatcher {
    public final Object lock = new Object();
    public boolean watching;
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    private LifecycleWatcher(Application application) {
        this.application = application;
        this.callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    public static LifecycleWatcher forApplication(Application application) {
        return new LifecycleWatcher(application);
    }
}
