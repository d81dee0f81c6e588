// Stands in for the games SDK's obfuscated call holder taking one achievement id (kind 7 reveal, 8 unlock).
// Its remote half is not in the first commit, so the service answers that it cannot run it.
package dispatch;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import games.GamesApiCall;

public final class StringArgCall implements GamesApiCall, RemoteCall {
    public final String id;
    public final int kind;

    public StringArgCall(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(this).build());
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("achievement call " + kind + " has no remote call here");
    }
}
