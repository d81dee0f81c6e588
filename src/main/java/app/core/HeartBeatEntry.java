package app.core;

import java.util.List;

/**
 * The dates recorded under one user-agent key.
 */
public final class HeartBeatEntry {
    public final String key;
    public final List dates;

    public HeartBeatEntry(String key, List dates) {
        this.key = key;
        this.dates = dates;
    }
}
