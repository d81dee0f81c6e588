// Stands in for media3's SsaParser (repackaged, obfuscated): built from the format's initialization data.
package io.bidmachine.media3.extractor.text.ssa;

import java.util.List;

public final class b implements io.bidmachine.media3.extractor.text.m_2 {
    public final List initializationData;

    public b(List initializationData) {
        this.initializationData = initializationData;
    }
}
