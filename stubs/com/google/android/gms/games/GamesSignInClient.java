// Stands in for the Play Games v2 GamesSignInClient interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesSignInClient {
    Task isAuthenticated();

    Task requestServerSideAccess(String serverClientId, boolean forceRefreshToken);

    Task signIn();
}
