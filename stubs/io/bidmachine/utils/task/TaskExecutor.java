// Stands in for the ad SDK's task queue; nothing here submits a task to it.
package io.bidmachine.utils.task;

public class TaskExecutor {
}
