package app.nearby.internal;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.nearby.connection.Payload;

/**
 * The connections client that sends payloads: the result listener, the endpoint ids and the payload
 * bytes go to the bound service in one call, and the service answers through the listener; without a
 * bound service getService fails.
 */
public class y extends InternalClient {
    public static final int SEND_PAYLOAD = 2;

    public y(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, settings, callbacks, failedListener);
    }

    public void a(h0 listener, String[] endpointIds, Payload payload) throws RemoteException {
        k6_2 service = getService();
        Parcel data = service.m1();
        data.writeStrongBinder(listener);
        data.writeStringArray(endpointIds);
        data.writeByteArray(payload.asBytes());
        service.x1(SEND_PAYLOAD, data);
    }
}
