// Stands in for play-services-base Api (not on the class path): names an API, its client builder and key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey clientKey;

    public Api(String name, AbstractClientBuilder builder, ClientKey clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    public interface ApiOptions {
        interface Optional extends ApiOptions {
        }
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener);
    }
}
