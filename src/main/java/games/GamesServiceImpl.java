package games;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.ClientHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process's games service: the games API that calls run on, the signed-in client and the
 * sign-in in progress. Sign-in needs the Play Games service, which this host does not have, so it
 * answers not signed in.
 */
public final class GamesServiceImpl {
    public final Application application;
    public final ClientHelper clientHelper;
    public final Object apiSource;
    public final GoogleApi api;
    public final AtomicReference<GamesClient> clientRef = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> pendingSignIn = new AtomicReference<>();

    public GamesServiceImpl(Application application, ClientHelper clientHelper, Object apiSource) {
        this.application = application;
        this.clientHelper = clientHelper;
        this.apiSource = apiSource;
        this.api = new GamesConnectClient(application, GamesConnectClient.API, new ApiOptionsKey(application.getPackageName()), GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** Resolves to AuthenticationResult.zza once a client is signed in, else zzb (after any pending sign-in). */
    public static Task checkAuthenticated(AtomicReference<GamesClient> clientRef, TaskCompletionSource pending) {
        TaskCompletionSource signedIn = pending;
        if (signedIn == null) {
            signedIn = new TaskCompletionSource();
            signedIn.setResult(clientRef.get() != null);
        }
        TaskCompletionSource result = new TaskCompletionSource();
        signedIn.getTask().addOnCompleteListener(new ResultCompleteListener(result, 0));
        return result.getTask();
    }

    /** Starts a sign-in for the client; the Play Games service is absent, so it ends not signed in. */
    public static Task startSignIn(GamesClient client) {
        GamesServiceImpl service = client.service;
        TaskCompletionSource signIn = new TaskCompletionSource();
        service.pendingSignIn.set(signIn);
        signIn.setResult(false);
        service.pendingSignIn.compareAndSet(signIn, null);
        return checkAuthenticated(service.clientRef, signIn);
    }
}
