// Stands in for the games SDK's obfuscated callback binders: the service replies with a status code and, on success, one value.
package gamesclient;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.GamesCallbackStub;

public class ResultCallbackBinder extends GamesCallbackStub {
    public final TaskCompletionSource source;

    public ResultCallbackBinder(TaskCompletionSource source) {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
        this.source = source;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        int statusCode = data.readInt();
        if (statusCode == 0) {
            source.trySetResult(data.readValue(getClass().getClassLoader()));
        } else {
            source.trySetException(new ApiException(new Status(statusCode)));
        }
        return true;
    }
}
