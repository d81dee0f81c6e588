// Stands in for the measurement SDK's consent settings (h8): granted state per storage type.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class h8 {
    public final Map<String, Boolean> granted = new HashMap<>();
}
