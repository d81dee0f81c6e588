// Stands in for the ad SDK's media cache index: entries by file name, kept in memory and in a
// JSON metadata file next to each cached file.
package io.bidmachine.util.cache;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStats {
    public final Object lock = new Object();
    public final Map<String, CacheEntry> entries = new HashMap<>();
    public final File dir;

    public CacheStats(File dir) {
        this.dir = dir;
    }

    public static File metadataFileFor(File file) {
        return new File(file.getParentFile(), file.getName() + ".meta");
    }

    public static JSONObject serializeEntry(CacheStats stats, CacheEntry entry) throws JSONException {
        return new JSONObject()
                .put("file", entry.file.getPath())
                .put("url", entry.url)
                .put("size", entry.size)
                .put("use_count", entry.useCount)
                .put("first_duration", entry.firstDuration)
                .put("second_duration", entry.secondDuration)
                .put("created_at", entry.createdAt.getTime())
                .put("last_used_at", entry.lastUsedAt.getTime());
    }

    public static CacheEntry parseEntry(JSONObject json) throws JSONException {
        return new CacheEntry(new File(json.getString("file")), json.optString("url"), json.getLong("size"),
                json.optLong("use_count"), json.optLong("first_duration"), json.optLong("second_duration"),
                new Date(json.getLong("created_at")), new Date(json.getLong("last_used_at")));
    }

    public void storeEntry(CacheEntry entry) {
        synchronized (lock) {
            entries.put(entry.file.getName(), entry);
        }
    }
}
