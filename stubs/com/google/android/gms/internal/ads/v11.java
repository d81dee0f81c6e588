// Stands in for an obfuscated sequencer step (Guava-like, bundled): the callable (b_3) and executor
// (c) of the first request, started as a listener of the initial future.
package com.google.android.gms.internal.ads;

public final class v11 implements Runnable {
    public Object b_3;
    public Object c;

    @Override
    public void run() {
    }
}
