package games;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.ClientHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process's games service: the games API that calls run on, the signed-in client and the
 * sign-in in progress. A sign-in is a request to the games service; its answer decides whether the
 * client is signed in.
 */
public final class GamesServiceImpl {
    public final GoogleApi api;
    public final AtomicReference<GamesClient> clientRef = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> pendingSignIn = new AtomicReference<>();

    public GamesServiceImpl(Application application, ClientHelper clientHelper, Object apiSource) {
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

    /**
     * Sends a sign-in for the client to the games service; the client is signed in once the
     * service answers true, and the pending sign-in ends with the service's answer.
     */
    public static Task startSignIn(final GamesClient client) {
        final GamesServiceImpl service = client.service;
        final TaskCompletionSource signIn = new TaskCompletionSource();
        service.pendingSignIn.set(signIn);
        client.submit(new ServerAccessCall(2, null, false)).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task answer) {
                if (answer.isSuccessful() && Boolean.TRUE.equals(answer.getResult())) {
                    service.clientRef.set(client);
                }
                service.pendingSignIn.compareAndSet(signIn, null);
                signIn.setResult(service.clientRef.get() != null);
            }
        });
        return checkAuthenticated(service.clientRef, signIn);
    }
}
