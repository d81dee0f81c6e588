// Stands in for an ad network's app logger (renamed logging.AppLogger): h logs that the tracking
// state changed.
package logging;

public interface AppLogger {
    void h();
}
