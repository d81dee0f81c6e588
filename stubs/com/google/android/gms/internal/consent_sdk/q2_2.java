// Stands in for an obfuscated UMP SDK protobuf-lite message builder.
package com.google.android.gms.internal.consent_sdk;

public final class q2_2 extends b6_2 {
    public q2_2(d6_2 defaultInstance) {
        super(defaultInstance);
    }
}
