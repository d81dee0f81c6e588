/*
 * Wraps an InstallReferrerClient built from the application context and opens its connection on
 * demand, with a listener that ignores every event.
 */
package io.bidmachine;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import io.bidmachine.core.Logger;

import java.util.Objects;

public final class InstallReferrerConnector {

    public final InstallReferrerClient installReferrerClient;

    public InstallReferrerConnector(Context context) {
        final Context appContext = context.getApplicationContext();
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(appContext).build();
        this.installReferrerClient = Objects.requireNonNull(referrerClient);
    }

    public final void startConnection() {
    	// Any Throwable from starting the connection is logged and not rethrown, so callers are
    	// unaffected by a failure.
    	try {
    		this.installReferrerClient.startConnection(new InstallReferrerListener());
    	} catch (Throwable t) {
    		Logger.logThrowable(t);
    	}
    }
}
