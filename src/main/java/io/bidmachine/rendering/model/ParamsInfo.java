package io.bidmachine.rendering.model;

import java.util.List;

/** The parameters an event was dispatched with, as handed to the controller's delegate. */
public final class ParamsInfo {
    public final List params;

    public ParamsInfo(List params) {
        this.params = params;
    }
}
