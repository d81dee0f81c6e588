// Stands in for a renamed remote service interface (a binder interface).
package remote;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
