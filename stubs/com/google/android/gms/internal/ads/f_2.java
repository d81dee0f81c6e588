// Stands in for Crashlytics' keys-and-values holder as bundled (obfuscated): its metadata owner and
// whether it holds internal keys.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public final Object owner;
    public final boolean internal;

    public f_2(Object owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
