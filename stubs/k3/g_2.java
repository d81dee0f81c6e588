// Stands in for Crashlytics' settings JSON parser (renamed): h turns a settings document into Settings.
package k3;

import org.json.JSONObject;

public final class g_2 {
    /** Also stands in for a deferred operation's future (firebase executors' k3.g_2.b_3). */
    public Object b_3;

    public v3.a_2 h(JSONObject json) {
        return new v3.a_2(json.optLong("expires_at", System.currentTimeMillis()));
    }
}
