/*
 * Declares a Leaderboards implementation that adds no members of its own.
 */
package games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsImpl implements Leaderboards {
}
