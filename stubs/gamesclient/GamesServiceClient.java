// Stands in for the games SDK's obfuscated GmsClient bound to the Play Games service (event buffer and cached player included).
package gamesclient;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.PlayerEntity;

public class GamesServiceClient extends BaseGmsClient<GamesServiceProxy> {
    public final EventBuffer eventBuffer = new EventBuffer();
    public PlayerEntity cachedPlayer;

    public GamesServiceClient(Context context, Looper looper, final ConnectionCallbacks callbacks, final OnConnectionFailedListener failedListener) {
        super(context, looper, 1, new BaseConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                callbacks.onConnected(bundle);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                callbacks.onConnectionSuspended(cause);
            }
        }, new BaseOnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                failedListener.onConnectionFailed(result);
            }
        }, null);
    }

    @Override
    protected GamesServiceProxy createServiceInterface(IBinder binder) {
        return new GamesServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.IGamesService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }

    /** Event increments held locally until the next service call; this stand-in buffers none. */
    public static final class EventBuffer {
        public void flush() {
        }
    }
}
