// Stands in for the protobuf-lite RawMessageInfo bundled (obfuscated) in the UMP SDK: default
// instance, encoded field info and the objects it names.
package com.google.android.gms.internal.consent_sdk;

public final class y6_2 {
    public final d6_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public y6_2(d6_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
