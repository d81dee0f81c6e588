// Stands in for Play services' binding to the Play Games service process: no process is bound. A
// bind hands the client a local service broker, which answers each service request with a
// GamesServiceBinder (the stand-in games service, whose player is not signed in). The Nearby
// Connections client binds its own stand-in service the same way (NearbyConnectionService).
package gamesclient;

import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.zzo;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class GamesServiceSupervisor extends GmsClientSupervisor {
    public static final GamesServiceSupervisor instance = new GamesServiceSupervisor(GamesServiceBinder::new);
    private final Supplier<IBinder> localService;

    public GamesServiceSupervisor(Supplier<IBinder> localService) {
        this.localService = localService;
    }

    @Override
    protected boolean zzc(zzo service, ServiceConnection connection, String tag, Executor executor) {
        connection.onServiceConnected(service.zza(), new IGmsServiceBroker.Stub() {
            @Override
            public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                callbacks.onPostInitComplete(0, localService.get(), null);
            }
        });
        return true;
    }

    @Override
    protected void zza(zzo service, ServiceConnection connection, String tag) {
    }
}
