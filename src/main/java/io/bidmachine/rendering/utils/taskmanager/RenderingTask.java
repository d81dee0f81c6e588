package io.bidmachine.rendering.utils.taskmanager;

/** A rendering task run by a task manager: execute(), then onFinish(whether it completed). */
public abstract class RenderingTask implements Runnable {
    public final int type;

    public RenderingTask(int type) {
        this.type = type;
    }

    public abstract void execute();

    public void onFinish(boolean completed) {
    }

    @Override
    public void run() {
        boolean completed = false;
        try {
            execute();
            completed = true;
        } finally {
            onFinish(completed);
        }
    }
}
