// Stands in for the Play Games v2 AuthenticationResult (play-services-games-v2): authenticated or not.
package com.google.android.gms.games;

public final class AuthenticationResult {
    public static final AuthenticationResult zza = new AuthenticationResult(true);
    public static final AuthenticationResult zzb = new AuthenticationResult(false);

    private final boolean authenticated;

    private AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
