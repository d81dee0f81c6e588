// Stands in for Crashlytics' default analytics bridge (renamed): hands events to the analytics
// connector it was given.
package crash;

import android.os.Bundle;

public class DefaultAnalyticsBridge implements AnalyticsBridge {
    public final Connector analytics;

    public DefaultAnalyticsBridge(Connector analytics) {
        this.analytics = analytics;
    }

    /** The analytics connector: logs an event under an origin. */
    public interface Connector {
        void logEvent(String origin, String name, Bundle params);
    }
}
