/*
 * Handles Games service calls that take no arguments, selected by an int opcode and shared as
 * static instances. Opcodes 0, 2, 4, 5, 6 and 10 are requests: each builds a TaskApiCall around
 * the paired instance and sends it as a read. Every other opcode sends a read running opcode 13.
 * accept() then runs against the connected client. It gets a reply parcel for a fixed code, reads
 * an Intent, a String, an int or a cached player from it, and sets that as the task result. For
 * example, achievementsIntent (opcode 0) runs leaderboardIntent (opcode 1), which reads the Intent
 * returned for code 9005.
 */
package games;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesTaskOperation implements GamesApiCall, RemoteCall {

    /**
     * These instances hold only their opcode, so each one can be shared. Names and behaviour
     * differ: this request instance runs the opcode-1 instance, which fetches an Intent for code
     * 9005.
     */
    public static final GamesTaskOperation achievementsIntent = new GamesTaskOperation(0);

    public static final GamesTaskOperation leaderboardIntent = new GamesTaskOperation(1);

    public static final GamesTaskOperation allLeaderboardsIntent = new GamesTaskOperation(2);

    public static final GamesTaskOperation gamesIntent = new GamesTaskOperation(3);

    public static final GamesTaskOperation snapshotsIntent = new GamesTaskOperation(4);

    public static final GamesTaskOperation questsIntent = new GamesTaskOperation(5);

    public static final GamesTaskOperation invitationsIntent = new GamesTaskOperation(6);

    public static final GamesTaskOperation currentPlayer = new GamesTaskOperation(7);

    public static final GamesTaskOperation currentAccountName = new GamesTaskOperation(8);

    public static final GamesTaskOperation settingsIntent = new GamesTaskOperation(9);

    public static final GamesTaskOperation currentPlayerId = new GamesTaskOperation(10);

    public static final GamesTaskOperation requestCodeResult = new GamesTaskOperation(11);

    public static final GamesTaskOperation cachedIntent = new GamesTaskOperation(12);

    public static final GamesTaskOperation defaultResult = new GamesTaskOperation(13);
    /**
     * In execute() this selects the paired call; in accept() it selects the remote code and the
     * result type.
     */
    public final int opCode;

    public GamesTaskOperation(int i) {
        this.opCode = i;
    }

    // Request ops hand a paired op to the client, which then runs it in accept().
    @Override
    public Task execute(GoogleApi googleApiUnresolved) {
        // Each listed request opcode maps to one paired opcode and one method key. For example,
        // opcode 4 runs opcode 7 under key 6710, and opcode 10 runs opcode 12 under key 6718.
        switch (this.opCode) {
            case 0:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(leaderboardIntent).setMethodKey(6692).build());
            case 2:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(gamesIntent).setMethodKey(6700).build());
            case 4:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(currentPlayer).setMethodKey(6710).build());
            case 5:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(currentAccountName).setMethodKey(6709).build());
            case 6:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(settingsIntent).setMethodKey(6714).build());
            case 10:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(cachedIntent).setMethodKey(6718).build());
            // Every unlisted opcode, including those meant only for accept(), ends up here and
            // runs opcode 13 under key 6717.
            default:
                return googleApiUnresolved.doRead(TaskApiCall.builder().run(defaultResult).setMethodKey(6717).build());
        }
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Only opcode 1 catches SecurityException and fails the task with it. In the other cases
        // the exception leaves accept().
        switch (this.opCode) {
            case 1: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                try {
                    k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                    Parcel parcel = service.w1(9005, service.m1());
                    // The parcel is recycled only after the Intent has been read from it, so the
                    // result does not depend on recycled storage.
                    Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                    parcel.recycle();
                    taskCompletionSource.setResult(intent);
                } catch (SecurityException e6) {
                    GamesStatusUtils.zzb(taskCompletionSource, e6);
                }
                return;
            }
            case 3: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                Parcel parcel = service.w1(9003, service.m1());
                Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                parcel.recycle();
                taskCompletionSource.setResult(intent);
                return;
            }
            case 7: {
                gamesclient.GamesServiceClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                // Locking on the client makes racing calls fetch and fill cachedPlayer only once.
                synchronized (client) {
                    // The current player is loaded once and then served from the cache.
                    if (client.cachedPlayer == null) {
                        k6_2 service = client.getService();
                        Parcel parcel = service.w1(5013, service.m1());
                        DataHolder holder = (DataHolder) ParcelUtils.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.recycle();
                        PlayerBuffer buffer = new PlayerBuffer(holder);
                        try {
                            // With an empty buffer, cachedPlayer stays null, so the task gets a
                            // null result and the next call asks the service again.
                            if (buffer.getCount() > 0) {
                                Player player = buffer.get(0);
                                // The player is copied into a PlayerEntity because the buffer
                                // backing it is released just below.
                                client.cachedPlayer = new PlayerEntity(player);
                            }
                        } finally {
                            // The release in finally runs even when reading the first player
                            // throws.
                            buffer.release();
                        }
                    }
                }
                // This is read after the lock is released; it is the value set above, or by an
                // earlier call.
                taskCompletionSource.setResult(client.cachedPlayer);
                return;
            }
            case 8: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                Parcel parcel = service.w1(5012, service.m1());
                // The String is read before recycle(), just as the Intent and int results are in
                // the other cases.
                String string = parcel.readString();
                parcel.recycle();
                taskCompletionSource.setResult(string);
                return;
            }
            case 9: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                Parcel parcel = service.w1(9010, service.m1());
                Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                parcel.recycle();
                taskCompletionSource.setResult(intent);
                return;
            }
            case 12: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                Parcel parcel = service.w1(12036, service.m1());
                int readInt = parcel.readInt();
                parcel.recycle();
                // The int result is boxed when set on the task.
                taskCompletionSource.setResult(readInt);
                return;
            }
            // This covers opcode 13 and every opcode not listed above, reading an int for code
            // 12035.
            default: {
                BaseGmsClient client = (gamesclient.GamesServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                k6_2 service = (gamesclient.GamesServiceProxy) client.getService();
                Parcel parcel = service.w1(12035, service.m1());
                int readInt = parcel.readInt();
                parcel.recycle();
                taskCompletionSource.setResult(readInt);
                return;
            }
        }
    }
}
