// Stands in for the protobuf-lite AbstractProtobufList bundled (obfuscated) in the UMP SDK: a list
// that can be made immutable.
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractList;

public abstract class o5 extends AbstractList {
    private final boolean isMutable;

    protected o5(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final boolean isModifiable() {
        return isMutable;
    }
}
