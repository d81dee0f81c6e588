// Stands in for media3's Metadata (repackaged, obfuscated): the decoded metadata entries.
package io.bidmachine.media3.common;

import java.util.Arrays;
import java.util.List;

public final class d0 {
    public final List<Object> entries;

    public d0(Object... entries) {
        this.entries = Arrays.asList(entries);
    }
}
