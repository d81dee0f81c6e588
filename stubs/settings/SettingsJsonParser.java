// Stands in for Crashlytics' settings JSON transform (renamed): parses a settings document.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseContext;

public interface SettingsJsonParser {
    SettingsSnapshot b(ParseContext context, JSONObject json) throws JSONException;
}
