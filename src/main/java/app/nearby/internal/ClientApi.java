/*
 * Declares the Nearby Connections Api for the Play services client framework. KEY identifies the
 * built client, and API pairs the name with the Builder, which the framework calls to create a y
 * client from the context, looper, settings and connection callbacks; the API takes no options.
 */
package app.nearby.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The Nearby Connections API: its name and how its client is built.
 */
public final class ClientApi {
    public static final Api.ClientKey<InternalClient> KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Nearby.CONNECTIONS_API", new Builder(), KEY);

    private ClientApi() {
    }

    static final class Builder extends Api.AbstractClientBuilder<InternalClient, Api.ApiOptions.NoOptions> {
        @Override
        public InternalClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            // The NoOptions argument is not passed on.
            return new y(context, looper, settings, callbacks, failedListener);
        }
    }
}
