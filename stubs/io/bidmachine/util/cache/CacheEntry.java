// Stands in for the ad SDK's media cache entry: a cached file with its size, use count, two
// durations and its creation and last-use dates.
package io.bidmachine.util.cache;

import java.io.File;
import java.util.Date;

public final class CacheEntry {
    public final File file;
    public final String url;
    public final long size;
    public final long useCount;
    public final long firstDuration;
    public final long secondDuration;
    public final Date createdAt;
    public final Date lastUsedAt;

    public CacheEntry(File file, String url, long size, long useCount, long firstDuration, long secondDuration, Date createdAt, Date lastUsedAt) {
        this.file = file;
        this.url = url;
        this.size = size;
        this.useCount = useCount;
        this.firstDuration = firstDuration;
        this.secondDuration = secondDuration;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
    }
}
