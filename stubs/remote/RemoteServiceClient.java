// Stands in for a renamed GMS client whose service is a RemoteService; getService fails with
// DeadObjectException while not connected.
package remote;

import android.os.DeadObjectException;

public class RemoteServiceClient {
    private volatile RemoteService service;

    public void onConnected(RemoteService service) {
        this.service = service;
    }

    public Object getService() throws DeadObjectException {
        RemoteService connected = service;
        if (connected == null) {
            throw new DeadObjectException();
        }
        return connected;
    }
}
