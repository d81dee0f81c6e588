// Stands in for an R8-outlined log message of the ad SDK (init retry delay).
package androidx.media3.common;

import io.bidmachine.utils.lazy.LazyValue;

public final class u implements LazyValue {
    public final long delay;

    public u(long delay) {
        this.delay = delay;
    }

    @Override
    public Object get() {
        return "Init failed, retry in " + delay + " ms";
    }
}
