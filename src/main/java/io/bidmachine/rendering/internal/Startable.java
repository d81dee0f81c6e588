package io.bidmachine.rendering.internal;

/** A component started by a command with an argument. */
public interface Startable {
    void start(String argument);
}
