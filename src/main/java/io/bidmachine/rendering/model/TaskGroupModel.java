package io.bidmachine.rendering.model;

import java.util.List;

/** A group of tasks run for an event: before, main (in executionMode) and after lists; groups names the groups it belongs to. */
public final class TaskGroupModel {
    public final List groups;
    public final List beforeTasks;
    public final List tasks;
    public final List afterTasks;
    public final ExecutionMode executionMode;

    public TaskGroupModel(List groups, List beforeTasks, List tasks, List afterTasks, ExecutionMode executionMode) {
        this.groups = groups;
        this.beforeTasks = beforeTasks;
        this.tasks = tasks;
        this.afterTasks = afterTasks;
        this.executionMode = executionMode;
    }
}
