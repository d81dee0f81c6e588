package io.bidmachine.rendering.model;

/** Ad events that configured actions run for. */
public enum EventType implements EventContext {
    OnStart, OnFirstQuartile, OnMidpoint, OnThirdQuartile, OnComplete, OnProgress,
    OnPause, OnResume, OnMute, OnUnMute, OnSkip,
    OnClose, OnExpand, OnNavigate, OnUseCustomClose
}
