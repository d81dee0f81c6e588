// Stands in for the RuStore core SDK's task completion listener (called once a task ends; the throwable is its failure, or null).
package ru.rustore.sdk.core.tasks;

public interface OnCompletionListener {
    void onComplete(Throwable th);
}
