package io.bidmachine.rendering.model;

/** What a click on an ad control does: open its URL, or copy it to the clipboard. */
public enum ClickActionType {
    REDIRECT,
    COPY_TO_CLIPBOARD
}
