// Stands in for a measurement SDK flag group (obfuscated): a is its boolean flag, off unless overridden.
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static final t4_2.Flag a = new t4_2.Flag(Boolean.FALSE);
}
