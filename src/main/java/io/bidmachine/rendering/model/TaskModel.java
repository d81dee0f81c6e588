/*
 * Holds one configured rendering task in four public final fields that the constructor sets once.
 * It has no behaviour of its own and checks nothing, so any field may be null.
 */
package io.bidmachine.rendering.model;

/** One configured task: its action, target id, requested value and payload. */
public final class TaskModel {
    public final ActionType actionType;
    public final String taskId;
    public final String requestedValue;
    public final io.bidmachine.media3.exoplayer.mediacodec.b payload;

    public TaskModel(ActionType actionType, String taskId, String requestedValue, io.bidmachine.media3.exoplayer.mediacodec.b payload) {
        this.actionType = actionType;
        this.taskId = taskId;
        this.requestedValue = requestedValue;
        this.payload = payload;
    }
}
