// Stands in for an obfuscated games call holder bundled in the ad SDK's internal package: an id and
// a count (mode 1 achievement increment, 2 set steps, 6 event increment). Its remote half is not in
// the first commit, so the service answers that it cannot run it.
package io.bidmachine.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import games.GamesApiCall;

public final class l_2 implements GamesApiCall, RemoteCall {
    public final String id;
    public final int count;
    public final int mode;

    public l_2(String id, int count, int mode) {
        this.id = id;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(this).build());
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("games call " + mode + " has no remote call here");
    }
}
