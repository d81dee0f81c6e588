package io.bidmachine.rendering.model;

/** An ad's markup, handed to its impression tracker. */
public final class AdMarkup {
    public final String content;

    public AdMarkup(String content) {
        this.content = content;
    }
}
