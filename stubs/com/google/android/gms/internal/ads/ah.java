// Stands in for the obfuscated activity-lifecycle tracker of the games SDK's automatic authenticator:
// registered once (d), it runs its action each time an activity of the application (b) resumes.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ah implements Application.ActivityLifecycleCallbacks {
    public final Application b;
    public boolean d;
    private final Runnable onResumed;

    public ah(Application application, Runnable onResumed) {
        this.b = application;
        this.onResumed = onResumed;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onResumed.run();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
}
