package io.bidmachine;

/**
 * One step run with a value, such as an init response.
 */
public interface Executable {
    void execute(Object value);
}
