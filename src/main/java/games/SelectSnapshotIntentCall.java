/*
 * Requests the snapshot-selection Intent from the games service and also carries Logger2 events.
 * execute wraps a fresh title-based copy in a read TaskApiCall with method key 6719. The framework
 * later calls accept on that copy with the connected GamesServiceClient and the
 * TaskCompletionSource. accept writes the arguments, reads the Intent from the synchronous reply
 * and completes the task.
 */
package games;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.measurement.service.Logger2;

import gamesclient.GamesServiceClient;

/**
 * target holds a String title when built by the first constructor and a Logger2 when built by the
 * second. execute() and accept() need the title, and the notify methods need the logger, so any other
 * pairing throws ClassCastException.
 */
public final class SelectSnapshotIntentCall implements GamesApiCall, RemoteCall {
    public final Object target;
    public final boolean includeDeleted;
    public final boolean createIfMissing;
    public final int slotCount;

    public SelectSnapshotIntentCall(String title, boolean includeDeleted, boolean createIfMissing, int slotCount) {
        this.target = title;
        this.includeDeleted = includeDeleted;
        this.createIfMissing = createIfMissing;
        this.slotCount = slotCount;
    }

    @Override
    public final Task execute(GoogleApi googleApi) {
        String title = (String) target;
        return googleApi.doRead(TaskApiCall.builder().run(new SelectSnapshotIntentCall(title, includeDeleted, createIfMissing, slotCount)).setMethodKey(6719).build());
    }

    @Override
    public final void accept(Object o, Object o2) throws RemoteException {
        String title = (String) target;
        GamesServiceClient gamesClient = (GamesServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;

        k6_2 service = gamesClient.getService();
        // The receiving side depends on this parcel order: title, includeDeleted and
        // createIfMissing as 1 or 0, then slotCount. For example, ("Saves", true, false, 5) writes
        // "Saves", 1, 0, 5.
        Parcel parcel = service.m1();
        parcel.writeString(title);
        parcel.writeInt(includeDeleted ? 1 : 0);
        parcel.writeInt(createIfMissing ? 1 : 0);
        parcel.writeInt(slotCount);

        Parcel reply = service.w1(12001, parcel);
        // The Intent is read before the reply is recycled, because a recycled parcel is returned
        // to the pool and must not be read again.
        Intent intent = (Intent) ParcelUtils.readParcelable(reply, Intent.CREATOR);
        reply.recycle();

        // setResult, unlike trySetResult, throws IllegalStateException if the task was already
        // completed.
        taskCompletionSource.setResult(intent);
    }

    /**
     * Each notify method passes slotCount and the two flags first, then the event and up to three
     * extra arguments, with null in the unused positions.
     */
    public void notifyString(String event) {
        ((Logger2) target).log(slotCount, includeDeleted, createIfMissing, event, null, null, null);
    }

    public void notifyWithObject(Object arg1, String event) {
        ((Logger2) target).log(slotCount, includeDeleted, createIfMissing, event, arg1, null, null);
    }

    public void notifyWithTwo(String event, Object arg1, Object arg2) {
        Logger2 logger2 = (Logger2) target;
        int slotCount = this.slotCount;
        boolean includeDeleted = this.includeDeleted;
        boolean createIfMissing = this.createIfMissing;
        logger2.log(slotCount, includeDeleted, createIfMissing, event, arg1, arg2, null);
    }

    public void notifyWithThree(String event, Object arg1, Object arg2, Object arg3) {
        Logger2 logger2 = (Logger2) target;
        int slotCount = this.slotCount;
        boolean includeDeleted = this.includeDeleted;
        boolean createIfMissing = this.createIfMissing;
        logger2.log(slotCount, includeDeleted, createIfMissing, event, arg1, arg2, arg3);
    }

    /**
     * The parameter order differs from the title constructor: here slotCount comes before the two
     * flags.
     */
    public SelectSnapshotIntentCall(final Logger2 logger2, final int slotCount, final boolean includeDeleted, final boolean createIfMissing) {
        super();
        this.target = logger2;
        this.slotCount = slotCount;
        this.includeDeleted = includeDeleted;
        this.createIfMissing = createIfMissing;
    }
}
