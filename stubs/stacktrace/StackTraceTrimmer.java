// Stands in for Crashlytics' stack-trace trimming strategy (renamed).
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] r(StackTraceElement[] elements);
}
