// Stands in for the Play Games v2 server-auth-code response: field a is the auth code.
package com.google.android.gms.internal.games_v2;

public final class zzaa {
    public final String a;

    public zzaa(String a) {
        this.a = a;
    }
}
