// Stands in for the Play Games v1 GamesMetadata API interface (not on the class path); no member is called here.
package com.google.android.gms.games;

public interface GamesMetadata {
}
