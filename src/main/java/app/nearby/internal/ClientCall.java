package app.nearby.internal;

import android.os.RemoteException;

/**
 * A call on the connections client whose result comes back through the callback.
 */
public interface ClientCall {
    void execute(InternalClient client, TaskResultCallback callback) throws RemoteException;
}
