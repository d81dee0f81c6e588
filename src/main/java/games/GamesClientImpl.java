/*
 * Wraps the games service client for the GamesConnect API: the looper, settings and connection
 * callbacks go to the base class, and the options the client was built with are kept alongside.
 */
package games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The GamesConnect API client: a games service client for the options' account.
 */
public final class GamesClientImpl extends gamesclient.GamesServiceClient implements Api.Client {
    public final ApiOptionsKey options;

    public GamesClientImpl(Context context, Looper looper, ClientSettings clientSettings, ApiOptionsKey options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Set only after the base constructor returns, so base-class code run during construction
        // sees options as null.
        this.options = options;
    }
}
