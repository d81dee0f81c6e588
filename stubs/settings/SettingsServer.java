// Stands in for Crashlytics' settings server: no network call; every request is answered with a
// version 3 settings document that sets nothing else (each value at its default).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsServer {
    private SettingsServer() {
    }

    public static JSONObject requestSettings() throws JSONException {
        return new JSONObject().put("settings_version", 3).put("features", new JSONObject());
    }
}
