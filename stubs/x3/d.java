// Stands in for Firebase's synchronous preferences storage (x3.d): one preferences DataStore file
// per name, read and edited by blocking the calling thread.
package x3;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class d {
    // DataStore allows one active instance per file in a process.
    private static final Map<String, DataStore<Preferences>> STORES = new HashMap<>();
    private final DataStore<Preferences> dataStore;

    public d(Context context, String name) {
        synchronized (STORES) {
            DataStore<Preferences> store = STORES.get(name);
            if (store == null) {
                File file = new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
                store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
                STORES.put(name, store);
            }
            this.dataStore = store;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map getAllSync() {
        Function2 read = (scope, continuation) -> FlowKt.first(dataStore.getData(), (kotlin.coroutines.Continuation) continuation);
        return ((Preferences) block(read)).asMap();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Preferences editSync(Function1 transform) {
        Function2 edit = (preferences, continuation) -> {
            transform.invoke((MutablePreferences) preferences);
            return Unit.INSTANCE;
        };
        Function2 write = (scope, continuation) -> PreferencesKt.edit(dataStore, edit, (kotlin.coroutines.Continuation) continuation);
        return (Preferences) block(write);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object block(Function2 body) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
