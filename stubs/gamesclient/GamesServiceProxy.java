// Stands in for the games SDK's obfuscated binder proxy to the Play Games service.
package gamesclient;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.k6_2;

public final class GamesServiceProxy extends k6_2 {
    public GamesServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.games.internal.IGamesService");
    }
}
