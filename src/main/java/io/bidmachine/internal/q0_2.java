package io.bidmachine.internal;

/**
 * Work left pending until an ad closes; s0_2 runs it on the main thread.
 */
public interface q0_2 {
    void a();
}
