// Stands in for media3's TtmlStyle (repackaged, obfuscated): a set of style attributes; a(other)
// takes over the attributes this style has not set (the style chain of a TTML cue).
package io.bidmachine.media3.extractor.text.ttml;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private final Map<String, Object> attributes = new HashMap<>();

    public f_2 a(f_2 other) {
        if (other != null) {
            for (Map.Entry<String, Object> entry : other.attributes.entrySet()) {
                attributes.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
