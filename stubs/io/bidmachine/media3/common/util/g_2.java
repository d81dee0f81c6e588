// Stands in for media3's ListenerSet.Event (repackaged, obfuscated): an event delivered to one listener.
package io.bidmachine.media3.common.util;

public interface g_2 {
    void invoke(Object listener);
}
