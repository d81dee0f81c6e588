/*
 * Serves sign-in requests. The authentication check and sign-in start go through static helpers on
 * GamesServiceImpl, while the server-side access request is submitted to the shared GamesClient.
 */
package games;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;

public final class GamesSignInClientImpl implements GamesSignInClient {
    public final GamesServiceImpl signInHelper;
    public final GamesClient apiClient;

    public GamesSignInClientImpl(GamesServiceImpl gamesServiceImpl, GamesClient gamesClient) {
        this.signInHelper = gamesServiceImpl;
        this.apiClient = gamesClient;
    }

    @Override // com.google.android.gms.games.GamesSignInClient
    public final Task isAuthenticated() {
        GamesServiceImpl gamesServiceImpl = this.signInHelper;
        // The check uses the helper's client reference and whatever pending sign-in is stored at
        // the time of the call.
        return GamesServiceImpl.checkAuthenticated(gamesServiceImpl.clientRef, gamesServiceImpl.pendingSignIn.get());
    }

    @Override // com.google.android.gms.games.GamesSignInClient
    public final Task requestServerSideAccess(String str, boolean z) {
        // Mode 1 makes ServerAccessCall.execute() send a doWrite under method key 6699, which runs
        // the mode-0 call that uses code 27003.
        return this.apiClient.submit(new ServerAccessCall(1, str, z));
    }

    @Override // com.google.android.gms.games.GamesSignInClient
    public final Task signIn() {
        GamesServiceImpl gamesServiceImpl = this.signInHelper;
        gamesServiceImpl.getClass();
        // The getClass() call above throws NullPointerException if the helper is null, before a
        // new GamesClient wrapping it is built.
        return GamesServiceImpl.startSignIn(new GamesClient(gamesServiceImpl, 2));
    }
}
