package app.measurement.service;

import android.util.Log;

/**
 * The measurement logger; each channel writes at its own priority.
 */
public class Logger2 {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
