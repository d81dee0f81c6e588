// Stands in for the measurement SDK's supplier of the p4_2 flag group (obfuscated): b.a.a holds the group.
package com.google.android.gms.internal.measurement;

public final class o4_2 {
    public static final o4_2 b = new o4_2();
    public final d4_2.Holder a = new d4_2.Holder(new p4_2());
}
