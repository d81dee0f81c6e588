// Stands in for the futures library's queued-task wrapper (renamed tasks.QueuedRunnable): runs the
// wrapped task and shows it in toString.
package tasks;

public final class QueuedRunnable implements Runnable {
    private final Runnable task;
    private final int kind;

    public QueuedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
