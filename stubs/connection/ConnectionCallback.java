// Stands in for a bundled SDK's service connection callback: told when a service is bound.
package connection;

import android.content.ComponentName;
import android.os.IBinder;

public interface ConnectionCallback {
    void onConnected(ComponentName name, IBinder service);
}
