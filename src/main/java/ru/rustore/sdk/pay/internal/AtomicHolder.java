/*
 * Wraps one AtomicReference to a StoredState, null until set, as a shared slot for atomic reads
 * and swaps.
 */
package ru.rustore.sdk.pay.internal;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public final class AtomicHolder {
    @NotNull
    public final AtomicReference<StoredState> state = new AtomicReference<>(null);
}
