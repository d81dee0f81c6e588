// Stands in for an obfuscated merged class of the UMP SDK build; (10) is media3's PGS subtitle
// parser and (initialization data) its VobSub parser; (22, false) is datatransport's CCT request
// builder: URL (b_3), batch (c), NID cookie (d_3), API key (e).
package com.google.android.gms.internal.consent_sdk;

import java.util.List;

public final class b implements io.bidmachine.media3.extractor.text.m_2 {
    public final int kind;
    public final List initializationData;

    public b(int kind) {
        this.kind = kind;
        this.initializationData = null;
    }

    public Object b_3;
    public Object c;
    public Object d_3;
    public Object e;

    public b(int kind, boolean flag) {
        this.kind = kind;
        this.initializationData = null;
    }

    public b(List initializationData) {
        this.kind = 0;
        this.initializationData = initializationData;
    }
}
