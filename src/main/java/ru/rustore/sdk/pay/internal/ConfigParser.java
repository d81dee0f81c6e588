/*
 * Turns the optional "config" member of a JSON object into a string-to-string map. Parsing runs
 * inside a try that stores either the map or a Failure wrapping the throwable, and the outcome is
 * checked afterwards, so no exception escapes parseConfig.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import lambdas.ErrorReporter;
import kotlin.Result.Failure;

public final class ConfigParser {

    public final EventHolder reporter;

    public ConfigParser(EventHolder eventHolder) {
        eventHolder.getClass();
        this.reporter = eventHolder;
    }

    // Reads the optional "config" object as a string map; on failure reports the error and returns an empty map.
    public final Map<String, String> parseConfig(JSONObject json) {
        Object parsed;

        Map linkedHashMap;

        // Starts as the empty map, which is both the answer when "config" is absent and the value
        // kept when parsing fails.
        Object result = MapsKt.emptyMap();

        try {
            if (json.has("config")) {
                JSONObject configObject = json.getJSONObject("config");
                Iterator<String> keys = configObject.keys();
                // LinkedHashMap keeps the keys in the order the JSON iterator yields them before
                // the toMap call.
                linkedHashMap = new LinkedHashMap();

                while (keys.hasNext()) {
                    String key = keys.next();
                    key.getClass();

                    // A single value that getString rejects discards the whole map, not just that
                    // key.
                    String string = configObject.getString(key);
                    string.getClass();

                    linkedHashMap.put(key, string);
                }
                parsed = MapsKt.toMap(linkedHashMap);
            }
            else {
                parsed = result;
            }
        }
        catch (Throwable throwable) {
            parsed = new Failure(throwable);
        }

        Throwable exception = parsed instanceof Failure ? ((Failure) parsed).exception : null;

        if (exception == null) {
            result = parsed;
        }
        else {
            EventHolder eventHolder = this.reporter;
            eventHolder.getClass();
            ErrorReporter.report(eventHolder.eventCallback, exception);
        }

        return (Map) result;
    }
}
