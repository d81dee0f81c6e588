// Stands in for the measurement SDK's event conversion helpers: Bundle params to a map, and an
// edited EES event back to an event parcel.
package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b;
import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;
import java.util.HashMap;
import java.util.Map;

public class EventUtils {
    /** The params as a map; with skipNulls, null values are left out. */
    public static Map<String, Object> bundleToMap(boolean skipNulls, Bundle params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null || !skipNulls) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    public static zzba toEvent(b event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long || value instanceof Integer) {
                params.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                params.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value != null) {
                params.putString(entry.getKey(), value.toString());
            }
        }
        return new zzba(event.a, new zzay(params), "app", event.b, 0L);
    }
}
