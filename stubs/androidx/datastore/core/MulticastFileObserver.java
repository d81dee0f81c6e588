// Stands in for DataStore's Android file observer (datastore-core-android, not served here): one
// FileObserver per watched path, shared by every listener of that path.
package androidx.datastore.core;

import android.os.FileObserver;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class MulticastFileObserver extends FileObserver {
    /** Guards c. */
    public static final Object b = new Object();
    /** The observer of each watched path. */
    public static final LinkedHashMap c = new LinkedHashMap();
    /** The listeners told about changes under the path. */
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();

    public MulticastFileObserver(String path) {
        super(new File(path), FileObserver.MOVED_TO | FileObserver.CLOSE_WRITE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(int event, String fileName) {
        for (Object listener : a) {
            ((Function1) listener).invoke(fileName);
        }
    }
}
