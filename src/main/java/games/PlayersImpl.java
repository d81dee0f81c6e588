/*
 * Declares a Players implementation that adds no members of its own.
 */
package games;

import com.google.android.gms.games.Players;

public final class PlayersImpl implements Players {
}
