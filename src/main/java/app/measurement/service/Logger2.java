package app.measurement.service;

import android.util.Log;

/**
 * The measurement logger; each channel writes at its own priority. Monitored channels are the ones
 * whose lines are also meant for the service's own monitoring; here every channel writes to the log.
 */
public class Logger2 {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel errorMonitored = new Channel(Log.ERROR);
    public final Channel errorNotMonitored = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warnMonitored = new Channel(Log.WARN);
    public final Channel warnNotMonitored = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /**
     * Writes one line at the given priority: the message, then the arguments that are not null.
     * The two flags say whether the line is also meant for monitoring; here every line goes to
     * the log.
     */
    public void log(int priority, boolean monitored, boolean plain, String message, Object first, Object second, Object third) {
        StringBuilder line = new StringBuilder(message);
        String separator = ": ";
        for (Object arg : new Object[]{first, second, third}) {
            if (arg != null) {
                line.append(separator).append(arg);
                separator = ", ";
            }
        }
        Log.println(priority, "FA", line.toString());
    }

    /** The app id as it is shown in log lines. */
    public static Object formatAppId(String appId) {
        return appId;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void logWithTwoValues(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void logWithThreeValues(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
