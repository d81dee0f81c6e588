// Stands in for an obfuscated merged runnable class (kind, owner, two arguments); kind 29 posts an ad
// view's viewability event to its listener, which the stand-in does not know, so it runs nothing.
package com.applovin.impl;

public final class ma implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object a;
    public final Object b;

    public ma(int kind, Object owner, Object a, Object b) {
        this.kind = kind;
        this.owner = owner;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
