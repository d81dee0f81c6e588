// Stands in for the Play Games v1 Leaderboards API interface (not on the class path); no member is called here.
package com.google.android.gms.games.leaderboard;

public interface Leaderboards {
}
