/*
 * Enum of the four slide directions, each holding a string key returned through KeyProvider;
 * SlideEffect moves along X for Left and Right and along Y for Up and Down.
 */
package io.bidmachine.rendering.model.animation.effect;

import androidx.annotation.NonNull;

import io.bidmachine.util.KeyProvider;

public enum SlideDirection implements KeyProvider {
    Left("left"),
    Right("right"),
    Up("up"),
    Down("down");

    private final String key;

    SlideDirection(String key) {
        this.key = key;
    }

    @Override
    @NonNull
    public final String getKey() {
        return key;
    }

    @NonNull
    public static final SlideDirectionCompanion Companion = new SlideDirectionCompanion();
}
