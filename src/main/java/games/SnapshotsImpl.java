/*
 * Declares a Snapshots implementation that adds no members of its own.
 */
package games;

import com.google.android.gms.games.snapshot.Snapshots;

public final class SnapshotsImpl implements Snapshots {
}
