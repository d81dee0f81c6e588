package games;

import android.app.Application;

import com.google.android.gms.internal.ads.ah;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Automatic sign-in: once watching, each resumed activity starts a sign-in unless a client is
 * signed in or a sign-in is pending.
 */
public final class GamesAuthenticator {
    public static final AtomicReference<GamesAuthenticator> instance = new AtomicReference<>();
    public final GamesServiceImpl service;
    public final ah lifecycleTracker;

    public GamesAuthenticator(Application application, final GamesServiceImpl service) {
        this.service = service;
        this.lifecycleTracker = new ah(application, new Runnable() {
            @Override
            public void run() {
                if (service.clientRef.get() == null && service.pendingSignIn.get() == null) {
                    GamesServiceImpl.startSignIn(new GamesClient(service, 2));
                }
            }
        });
    }
}
