// Stands in for play-services-base GoogleApi (not on the class path). A call runs against the API's
// client once Google Play services is bound; no such service is present here, so every call fails
// with API_NOT_CONNECTED.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    protected GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public O getApiOptions() {
        return options;
    }

    public Task doRead(TaskApiCall call) {
        return run(call);
    }

    public Task doWrite(TaskApiCall call) {
        return run(call);
    }

    public Task doBestEffortWrite(TaskApiCall call) {
        return run(call);
    }

    private Task run(TaskApiCall call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, api.name + " is not available")));
    }

    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
