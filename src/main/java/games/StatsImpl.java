/*
 * Declares a Stats implementation that adds no members of its own.
 */
package games;

import com.google.android.gms.games.stats.Stats;

public final class StatsImpl implements Stats {
}
