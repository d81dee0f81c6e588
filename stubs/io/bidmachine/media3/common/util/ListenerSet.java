// Stands in for the relocated media3 ListenerSet (its Event interface).
package io.bidmachine.media3.common.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
