/*
 * Loads events for a given list of ids, with a flag asking for a forced reload. execute() wraps a
 * new instance with the same fields as a TaskApiCall under method key 6728 and sends it as a read.
 * accept() then runs against the connected service client and writes a callback binder, the flag
 * and the id array into a parcel sent with code 12031. The callback completes the caller's task.
 */
package games;

import android.os.RemoteException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EventsByIdsCall implements RemoteCall, GamesApiCall {
    public EventsByIdsCall(boolean z, String[] strArr) {
        this.forceReload = z;
        this.requestedIds = strArr;
    }

    @Override
    public final Task execute(GoogleApi googleApiUnresolved) {
        // Both fields are final, so the copy carries the same request as this instance.
        return googleApiUnresolved.doRead(TaskApiCall.builder().run(new EventsByIdsCall(this.forceReload, this.requestedIds)).setMethodKey(6728).build());
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        boolean z = this.forceReload;
        String[] strArr = this.requestedIds;
        gamesclient.GamesServiceClient client = (gamesclient.GamesServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The event buffer is flushed before the parcel is built. This flush sits outside the try,
        // so a SecurityException it throws is not passed to the task.
        client.eventBuffer.flush();
        try {
            k6_2 service = client.getService();
            gamesclient.TaskBinderCallback callback = new gamesclient.TaskBinderCallback(taskCompletionSource, 10);
            Parcel parcel = service.m1();
            ParcelUtils.writeBinder(parcel, callback);
            // The flag is sent as an int: 1 for true, 0 for false.
            parcel.writeInt(z ? 1 : 0);
            parcel.writeStringArray(strArr);
            service.x1(12031, parcel);
        } catch (SecurityException e6) {
            GamesStatusUtils.zzb(taskCompletionSource, e6);
        }
    }

    public final boolean forceReload;

    public final String[] requestedIds;
}
