// Stands in for the enum verifiers of the UMP SDK's protobuf-lite enums (obfuscated): each accepts
// the numbers of one enum; nothing here calls them.
package com.google.android.gms.internal.consent_sdk;

public final class s4_2 {
    public static final s4_2 j = new s4_2();
    public static final s4_2 k = new s4_2();
    public static final s4_2 q = new s4_2();
    public static final s4_2 r = new s4_2();
    public static final s4_2 s = new s4_2();
    public static final s4_2 t = new s4_2();

    private s4_2() {
    }
}
