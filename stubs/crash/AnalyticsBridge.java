// Stands in for Crashlytics' analytics bridge (renamed): where app-exception events go.
package crash;

public interface AnalyticsBridge {
}
