/*
 * Reads an optional JSON string, giving Java null when the key is absent or JSON null.
 */
package ru.rustore.sdk.pay.internal;

import org.json.JSONObject;

public final class JsonUtils {

    public static final String optStringOrNull(
        JSONObject json,
        String key
    ) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
