// Stands in for the ad SDK's adapter registry: the network adapters the app bundles (none here).
package io.bidmachine.internal;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class AdapterRegistry {
    public final Context context;
    public final List<Object> adapters = new ArrayList<>();

    public AdapterRegistry(Context context) {
        this.context = context;
    }
}
