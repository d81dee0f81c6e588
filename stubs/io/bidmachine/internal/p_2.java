// Stands in for an obfuscated merged class of the ad SDK's internal package; kind 6 is a Firebase
// component factory that keeps the component's name and wraps its definition.
package io.bidmachine.internal;

public final class p_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
