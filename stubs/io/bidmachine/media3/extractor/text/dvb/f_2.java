// Stands in for media3's DvbParser (repackaged, obfuscated): built from the format's initialization data.
package io.bidmachine.media3.extractor.text.dvb;

import java.util.List;

public final class f_2 implements io.bidmachine.media3.extractor.text.m_2 {
    public final List initializationData;

    public f_2(List initializationData) {
        this.initializationData = initializationData;
    }
}
