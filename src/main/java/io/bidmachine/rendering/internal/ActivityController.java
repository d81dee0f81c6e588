package io.bidmachine.rendering.internal;

/** A component that can be switched active or inactive. */
public abstract class ActivityController implements ActionHandler {
    public boolean active;

    public abstract void enable();

    public abstract void disable();

    public void notifyActiveChanged(boolean active) {
    }
}
