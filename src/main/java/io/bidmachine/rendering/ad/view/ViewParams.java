/*
 * Immutable holder for a name plus an optional transition and completion callback, all final and
 * set once in the constructor, so an instance can be shared without copying or later change.
 */
package io.bidmachine.rendering.ad.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.internal.event.EventCallback;

import java.util.Objects;

public final class ViewParams {

    @NonNull
    public final String name;

    @Nullable
    public final b transition;

    @Nullable
    public final EventCallback callback;

    public ViewParams(@NonNull String name, @Nullable b transition, @Nullable EventCallback callback) {
        // A null name throws NullPointerException here; transition and callback may stay null.
        this.name = Objects.requireNonNull(name);
        this.transition = transition;
        this.callback = callback;
    }
}
