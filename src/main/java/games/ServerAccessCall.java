/*
 * Makes server-access requests from a mode, a server client id and a boolean flag. execute() turns
 * request modes into paired call modes. Mode 1 sends a doWrite running mode 0 under key 6699. Mode
 * 2 sends a read running mode 3 under key 6702. Every other mode, including the 6 set by the
 * two-argument constructor, sends a read running mode 5 under key 6711. accept() writes a
 * TaskBinderCallback, the id and the flag as 1 or 0, then sends them with a code chosen by mode.
 */
package games;

import android.os.RemoteException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServerAccessCall implements RemoteCall, GamesApiCall {
    /**
     * Request modes are read in execute(); paired call modes are read in accept().
     */
    public final int mode;
    public final String serverClientId;
    public final boolean forceRefresh;

    public ServerAccessCall(int i, String str, boolean z) {
        this.mode = i;
        this.serverClientId = str;
        this.forceRefresh = z;
    }

    /**
     * Fixing the mode at 6 means execute() takes its default branch and runs a mode-5 call.
     */
    public ServerAccessCall(boolean z, String str) {
        this.mode = 6;
        this.serverClientId = str;
        this.forceRefresh = z;
    }

    // Request modes hand a paired call mode to the client, which then runs it in accept().
    @Override
    public final Task execute(GoogleApi googleApiUnresolved) {
        // Only mode 1 uses doWrite; the other branches are reads.
        switch (this.mode) {
            case 1:
                return googleApiUnresolved.doWrite(TaskApiCall.builder().run(new ServerAccessCall(0, this.serverClientId, this.forceRefresh)).setMethodKey(6699).build());
            case 2:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(new ServerAccessCall(3, this.serverClientId, this.forceRefresh)).setMethodKey(6702).build());
            default:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(new ServerAccessCall(5, this.serverClientId, this.forceRefresh)).setMethodKey(6711).build());
        }
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int i = this.mode;
        String str = this.serverClientId;
        boolean z = this.forceRefresh;
        BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // Mode 0 uses code 27003 with callback variant 11. Mode 3 uses code 6504 with variant 12.
        // Every other mode, such as 5, uses code 13006 with variant 3.
        switch (i) {
            // Mode 0 has no SecurityException handler, so such an exception leaves accept() and
            // the task is not completed here.
            case 0: {
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                gamesclient.TaskBinderCallback callback = new gamesclient.TaskBinderCallback(taskCompletionSource, 11);
                Parcel parcel = service.m1();
                int flags = ParcelUtils.flags;
                parcel.writeStrongBinder(callback);
                parcel.writeString(str);
                // The flag is written after the id as 1 or 0, in the same order in all three
                // branches.
                parcel.writeInt(z ? 1 : 0);
                service.x1(27003, parcel);
                return;
            }
            case 3: {
                client.getClass();
                try {
                    k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                    gamesclient.TaskBinderCallback callback = new gamesclient.TaskBinderCallback(taskCompletionSource, 12);
                    Parcel parcel = service.m1();
                    int flags = ParcelUtils.flags;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(str);
                    parcel.writeInt(z ? 1 : 0);
                    service.x1(6504, parcel);
                } catch (SecurityException e7) {
                    GamesStatusUtils.zzb(taskCompletionSource, e7);
                }
                return;
            }
            // Any mode other than 0 or 3 lands here, including mode 5 from execute()'s default
            // branch.
            default: {
                client.getClass();
                try {
                    k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                    gamesclient.TaskBinderCallback callback = new gamesclient.TaskBinderCallback(taskCompletionSource, 3);
                    Parcel parcel = service.m1();
                    int flags = ParcelUtils.flags;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(str);
                    parcel.writeInt(z ? 1 : 0);
                    service.x1(13006, parcel);
                } catch (SecurityException e6) {
                    GamesStatusUtils.zzb(taskCompletionSource, e6);
                }
                return;
            }
        }
    }
}
