// Stands in for an obfuscated merged holder of the Firebase/games SDKs: a flag plus a kind. Kinds 8, 11
// and 18 are the games load calls (achievements, events, snapshots; their remote half is not in the
// first commit, so the service answers that it cannot run them); kind 20 is Crashlytics' profiling
// settings (a = heap dump collection enabled).
package com.google.firebase;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import games.GamesApiCall;

public final class b implements GamesApiCall, RemoteCall {
    public final boolean a;
    public final int kind;

    public b(boolean a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doRead(TaskApiCall.builder().run(this).build());
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("games load call " + kind + " has no remote call here");
    }
}
