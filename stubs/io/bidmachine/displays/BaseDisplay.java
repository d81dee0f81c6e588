// Stands in for the ad SDK's display placement base: the size an ad is shown at.
package io.bidmachine.displays;

import android.util.Size;
import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedParams;

public abstract class BaseDisplay {
    public final boolean autoRefreshing;

    protected BaseDisplay(boolean autoRefreshing) {
        this.autoRefreshing = autoRefreshing;
    }

    public abstract Size resolveSize(ContextProvider contextProvider, UnifiedParams params);
}
