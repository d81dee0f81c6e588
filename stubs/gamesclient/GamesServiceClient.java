// Stands in for the games SDK's obfuscated GmsClient bound to the Play Games service (event buffer and cached player included);
// it binds through GamesServiceSupervisor.
package gamesclient;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.games.PlayerEntity;

public class GamesServiceClient extends GmsClient<GamesServiceProxy> {
    public final EventBuffer eventBuffer = new EventBuffer();
    public PlayerEntity cachedPlayer;

    public GamesServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, GamesServiceSupervisor.instance, GoogleApiAvailability.getInstance(), 1, clientSettings, callbacks, failedListener);
    }

    /** The stand-in games service runs in this process, so Play services need not be installed. */
    @Override
    public boolean requiresGooglePlayServices() {
        return false;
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
