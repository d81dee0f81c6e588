/*
 * Loads a further page of leaderboard scores into an existing score buffer. It keeps the buffer, a
 * start index and a page size. execute() sends a copy as a read under method key 6706. accept()
 * writes a ScoresCallback binder, a Bundle taken from the buffer, the start index and the page
 * size into a parcel sent with code 5021.
 */
package games;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LeaderboardScoresCall implements RemoteCall, GamesApiCall {
    public LeaderboardScoresCall(LeaderboardScoreBuffer leaderboardScoreBuffer, int i, int i2) {
        this.scoreBuffer = leaderboardScoreBuffer;
        this.startIndex = i;
        this.pageSize = i2;
    }

    @Override
    public final Task execute(GoogleApi googleApiUnresolved) {
        // The copy holds the same final fields, so it sends the same page request.
        return googleApiUnresolved.doRead(TaskApiCall.builder().run(new LeaderboardScoresCall(this.scoreBuffer, this.startIndex, this.pageSize)).setMethodKey(6706).build());
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        LeaderboardScoreBuffer buffer = this.scoreBuffer;
        int i = this.startIndex;
        int i2 = this.pageSize;
        gamesclient.GamesServiceClient client = (gamesclient.GamesServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        client.getClass();
        try {
            k6_2 service = client.getService();
            // The callback receives both the client and the task, which it completes when the
            // service answers.
            gamesclient.ScoresCallback callback = new gamesclient.ScoresCallback(client, taskCompletionSource);
            // The Bundle is read from the buffer at call time, so this buffer must still be usable
            // when accept() runs.
            Bundle bundle = buffer.zza().zza();
            Parcel parcel = service.m1();
            ParcelUtils.writeBinder(parcel, callback);
            ParcelUtils.writeParcelable(parcel, bundle);
            // The start index is written before the page size, and this order must match what the
            // remote side reads.
            parcel.writeInt(i);
            parcel.writeInt(i2);
            service.x1(5021, parcel);
        } catch (SecurityException e6) {
            GamesStatusUtils.zzb(taskCompletionSource, e6);
        }
    }

    public final int pageSize;
    public final LeaderboardScoreBuffer scoreBuffer;
    public final int startIndex;
}
