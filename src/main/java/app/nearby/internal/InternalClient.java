package app.nearby.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.measurement.k6_2;

/**
 * The Nearby Connections client: a GmsClient bound to the connections service.
 */
public class InternalClient extends GmsClient<k6_2> {
    public InternalClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 54, settings, callbacks, failedListener);
    }

    @Override
    protected k6_2 createServiceInterface(IBinder binder) {
        return new k6_2(binder, getServiceDescriptor());
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.nearby.internal.connection.INearbyConnectionService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.nearby.connection.service.START";
    }
}
