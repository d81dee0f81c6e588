// Stands in for Firebase's heartbeat controller (renamed core.CallbackController): records the day's
// heartbeat under the app's user agent in the app's heartbeat store, on its own background thread.
// The user agent is the platform part only (no library versions are registered here).
package core;

import android.content.Context;
import android.os.Build;

import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.HeartBeatStore;
import app.core.PreferenceTransform;

public final class CallbackController {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public final HeartBeatStore store;
    public final String userAgent = "fire-android/" + Build.VERSION.SDK_INT;

    public CallbackController(Context context, String persistenceKey) {
        this.store = new HeartBeatStore(context, persistenceKey);
    }

    public Task<Void> registerHeartBeat() {
        return Tasks.call(BACKGROUND, () -> {
            String date = HeartBeatStore.formatDate(System.currentTimeMillis());
            store.storage.editSync(new PreferenceTransform(store, date, userAgent, PreferencesKeys.stringSetKey(userAgent)));
            return null;
        });
    }
}
