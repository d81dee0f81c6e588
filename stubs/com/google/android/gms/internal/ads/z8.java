// Stands in for an obfuscated merged class; (initialization data, 1) is media3's Tx3g subtitle parser.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class z8 implements io.bidmachine.media3.extractor.text.m_2 {
    public final List initializationData;
    public final int kind;

    public z8(List initializationData, int kind) {
        this.initializationData = initializationData;
        this.kind = kind;
    }
}
