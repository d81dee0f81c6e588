/*
 * States that SequentialExecutor keeps in runState, from IDLE through QUEUING and QUEUED to
 * RUNNING.
 */
package app.concurrent;

public enum SequenceState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
