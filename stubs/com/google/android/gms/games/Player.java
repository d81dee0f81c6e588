// Stands in for the Play Games Player interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();

    String getDisplayName();
}
