/*
 * Keeps a weak reference to the most recently started or resumed activity in SdkUtils.topActivity.
 * On resume and on pause it also posts a SwitchRunnable to the UI thread, with argument 3 on
 * resume and 4 on pause. The other lifecycle callbacks do nothing. Each active callback swallows
 * any Throwable, so tracking failures never reach the app's lifecycle dispatch.
 */
package io.bidmachine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.task.SwitchRunnable;

import io.bidmachine.core.ThreadUtils;
import io.bidmachine.util.SdkUtils;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // pass
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            // A weak reference lets a destroyed activity be garbage-collected even though the
            // static field still points at it.
            SdkUtils.topActivity = new WeakReference<>(activity);
        } catch (Throwable ignore) {
            // pass
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            SdkUtils.topActivity = new WeakReference<>(activity);
            ThreadUtils.postOnUiThread(new SwitchRunnable(3));
        } catch (Throwable ignore) {
            // pass
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            ThreadUtils.postOnUiThread(new SwitchRunnable(4));
        } catch (Throwable ignore) {
            // pass
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // pass
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // pass
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // pass
    }
}
