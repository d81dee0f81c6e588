// Stands in for the consent SDK's JS action handler (m0): b() handles a named action with its
// args and says whether it did; zza() is the executor it runs on.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface m0 {
    Executor zza();

    boolean b(String actionName, JSONObject args);
}
