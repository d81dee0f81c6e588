// Stands in for the measurement SDK's supplier of the e4_2 flag group (obfuscated): b.a.a holds the group.
package com.google.android.gms.internal.measurement;

public final class d4_2 {
    public static final d4_2 b = new d4_2();
    public final Holder a = new Holder(new e4_2());

    public static final class Holder {
        public final Object a;

        public Holder(Object a) {
            this.a = a;
        }
    }
}
