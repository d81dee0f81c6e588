// Stands in for Crashlytics' app-exception event listener (renamed).
package events;

import android.os.Bundle;

public interface BundleListener {
    void onAppException(Bundle params);
}
