package io.bidmachine.rendering.model;

/**
 * Actions a task can run. EventTask picks the handler by ordinal, so the order is fixed; the
 * first commit names only some of them (the others are numbered by their ordinal).
 */
public enum ActionType {
    Action0, Action1, Action2, Action3, Action4, Action5, Action6,
    Repeat, Show, Hide,
    Action10, Action11, Action12, Action13,
    UnlockVisibility,
    Action15, Action16, Action17,
    Payload, AlternatePayload, RequestPermission, Argument, Play, Pause,
    Action24, Action25
}
