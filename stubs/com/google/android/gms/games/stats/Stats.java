// Stands in for the Play Games v1 Stats API interface (not on the class path); no member is called here.
package com.google.android.gms.games.stats;

public interface Stats {
}
