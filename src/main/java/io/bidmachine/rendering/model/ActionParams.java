package io.bidmachine.rendering.model;

/** The ad an action is carried out for. */
public final class ActionParams {
    public final AdModel model;

    public ActionParams(AdModel model) {
        this.model = model;
    }
}
