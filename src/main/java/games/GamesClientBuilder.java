/*
 * Builds the client instance when the API is connected, passing the context, looper, settings,
 * options and connection listeners straight to the GamesClientImpl constructor.
 */
package games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class GamesClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to ApiOptionsKey. Any other type throws ClassCastException,
        // while null passes the cast unchanged.
        return new GamesClientImpl(context, looper, clientSettings, (ApiOptionsKey) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
