/*
 * Connects to the nearby connections service through GmsClient: the base class binds with the
 * start action, and once bound hands the binder to createServiceInterface, whose wrapper is what
 * getService returns to subclasses such as y. The constructor only forwards its arguments, adding
 * the connection supervisor and the availability checker.
 */
package app.nearby.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.measurement.k6_2;

import nearbyclient.NearbyConnectionService;

/**
 * The Nearby Connections client: a GmsClient bound to the connections service (here the stand-in
 * NearbyConnectionService, bound in this process, so Play services need not be installed).
 */
public class InternalClient extends GmsClient<k6_2> {
    public InternalClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // Settings, connection callbacks and the failure listener go straight to the base class,
        // which reports connection results through them.
        super(context, looper, NearbyConnectionService.supervisor, GoogleApiAvailability.getInstance(), 54, settings, callbacks, failedListener);
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    protected k6_2 createServiceInterface(IBinder binder) {
        // Called by the base class with the bound service's binder; the wrapper gets the same
        // descriptor getServiceDescriptor returns.
        return new k6_2(binder, getServiceDescriptor());
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.nearby.internal.connection.INearbyConnectionService";
    }

    @Override
    protected String getStartServiceAction() {
        // The intent action the base class uses to find and bind the service.
        return "com.google.android.gms.nearby.connection.service.START";
    }
}
