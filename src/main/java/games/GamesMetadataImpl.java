/*
 * Empty implementation of GamesMetadata, declaring no members of its own.
 */
package games;

import com.google.android.gms.games.GamesMetadata;

public final class GamesMetadataImpl implements GamesMetadata {
}
