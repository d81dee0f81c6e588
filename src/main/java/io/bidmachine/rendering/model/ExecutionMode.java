package io.bidmachine.rendering.model;

/** How a list of tasks runs: one after another, or all at once. */
public enum ExecutionMode {
    Sequence,
    Parallel
}
