// Stands in for the measurement SDK's phenotype flag factory (obfuscated): p(index, name, default)
// makes a flag; no flag is overridden here, so each reads its default.
package com.google.android.gms.internal.measurement;

public final class t4_2 {
    public static final t4_2 a = new t4_2();

    public Flag p(int index, String name, boolean defaultValue) {
        return new Flag(defaultValue);
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
