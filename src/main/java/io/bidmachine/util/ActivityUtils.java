package io.bidmachine.util;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Activities whose content is being replaced: lock while the content view is set, release when done with one. */
public final class ActivityUtils {
    private static final Set<Activity> LOCKED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>()));

    public static void lock(Activity activity) {
        if (activity != null) LOCKED.add(activity);
    }

    public static void unlock(Activity activity) {
        LOCKED.remove(activity);
    }

    public static void release(Activity activity) {
        LOCKED.remove(activity);
    }
}
