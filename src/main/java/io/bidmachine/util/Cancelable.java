package io.bidmachine.util;

/** A posted task that can be marked cancelled. */
public interface Cancelable {
    void setCanceled(boolean canceled);
}
