/*
 * Defines the API handle, registered under the name "GamesConnect.API" with a GamesClientBuilder
 * and a fresh client key. It also offers one request method that wraps the given request in a
 * TaskApiCall with method key 6737.
 */
package games;

import android.content.Context;

import app.concurrent.EventRouter;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.games_v2.zzy;
import com.google.android.gms.tasks.Task;

public final class GamesConnectClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        GamesClientBuilder gamesClientBuilder = new GamesClientBuilder();
        // The builder registered here makes GamesClientImpl instances whenever this API connects.
        API = new Api("GamesConnect.API", gamesClientBuilder, clientKey);
    }

    public final Task submitRequest(zzy zzy, boolean z) {
        TaskApiCall build = TaskApiCall.builder().run(new EventRouter(this, zzy, 12)).setMethodKey(6737).setAutoResolveMissingFeatures(z).build();
        // The same flag enables automatic resolution of missing features and picks doWrite. When
        // it is false, the call goes through doBestEffortWrite instead.
        if (z) {
            return doWrite(build);
        }
        return doBestEffortWrite(build);
    }

    public GamesConnectClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }
}
