/*
 * Runnable that calls the held q0_2's a() when its kind is 1; with any other kind, run does
 * nothing.
 */
package io.bidmachine.internal;

/**
 * Kind 1 runs a pending close task (q0_2).
 */
public final class s0_2 implements Runnable {
    private final q0_2 pending;
    private final int kind;

    public s0_2(q0_2 pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            pending.a();
        }
    }
}
