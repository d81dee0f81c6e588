/*
 * Stores the application-level Context taken from whatever Context is passed in, so holding it
 * never keeps a shorter-lived Context such as an Activity.
 */
package app.measurement.service;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ApplicationContextHolder {
    public final Context appContext;

    public ApplicationContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        // Some Contexts can return null here, so the second check fails construction instead of
        // storing null.
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
