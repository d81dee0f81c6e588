package io.bidmachine.rendering.ad.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.internal.event.EventCallback;

import java.util.Objects;

/**
 * All fields are final and set once in the constructor.
 */
public final class ViewParams {

    @NonNull
    public final String name;

    @Nullable
    public final b codecInfo;

    @Nullable
    public final EventCallback eventHandler;

    public ViewParams(@NonNull String name, @Nullable b codecInfo, @Nullable EventCallback eventHandler) {
        // A null name throws NullPointerException here; codecInfo and eventHandler may stay null.
        this.name = Objects.requireNonNull(name);
        this.codecInfo = codecInfo;
        this.eventHandler = eventHandler;
    }
}
