// Stands in for an obfuscated GMS runtime exception carrying a message (the int picks the exception kind of the merged class).
package com.google.android.gms.internal.ads;

public class zd extends RuntimeException {
    public final int kind;

    public zd(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
