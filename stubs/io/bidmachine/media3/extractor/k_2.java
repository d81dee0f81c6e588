// Stands in for media3's Extractor interface (repackaged, obfuscated); only its sniff failure details are called.
package io.bidmachine.media3.extractor;

public interface k_2 {
    // Why the last sniff rejected the input; none by default.
    default java.util.List getSniffFailureDetails() {
        return java.util.Collections.emptyList();
    }
}
