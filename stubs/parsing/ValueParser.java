// Stands in for the ad SDK's JSON value parser (renamed helper): parse reads a JSON text into a JSONObject.
package parsing;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueParser {
    private ValueParser() {
    }

    public static JSONObject parse(String value) throws JSONException {
        return new JSONObject(value);
    }
}
