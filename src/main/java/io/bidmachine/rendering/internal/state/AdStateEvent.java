package io.bidmachine.rendering.internal.state;

/** Steps an ad view's state goes through (the last one is kept in AdState.lastEvent). */
public enum AdStateEvent {
    ShowInitiated,
    ViewabilityShow,
    FailedToShow,
    Finished
}
