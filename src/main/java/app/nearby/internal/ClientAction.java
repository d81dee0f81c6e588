package app.nearby.internal;

import android.os.RemoteException;

/**
 * A one-way call on the connections client; the API call completes once it is sent.
 */
public interface ClientAction {
    void run(InternalClient client) throws RemoteException;
}
