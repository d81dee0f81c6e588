// Stands in for media3's Extractor interface (repackaged, obfuscated); only its sniff failure details are called.
package io.bidmachine.media3.extractor;

public interface k_2 {
    // Sniff: whether this extractor can read the input; an extractor that knows no format reads none.
    default boolean a(l_2 input) throws java.io.IOException {
        return false;
    }

    // Init: the output the extractor writes its tracks to.
    default void c(m_2 output) {
    }

    // Why the last sniff rejected the input; none by default.
    default java.util.List getSniffFailureDetails() {
        return java.util.Collections.emptyList();
    }
}
