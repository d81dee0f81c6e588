/*
 * Gives a DisposableHandle whose dispose action depends on the kind passed in. Kind 0 detaches a
 * listener from the shared MulticastFileObserver registered under a path. Any other kind calls
 * removeCallbacks with the stored runnable on the holder's c field.
 */
package androidx.datastore.core;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

import x6.c_2;

public final class a_2 implements DisposableHandle {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final void dispose() {
        switch (a) {
            case 0:
                String path = (String) b;
                Function1 listener = (Function1) c;
                // The lock makes the lookup, the listener removal and the map removal one step for
                // all other code that synchronizes on the same object.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver observer = (MulticastFileObserver) observers.get(path);
                    // If no observer is registered for the path, dispose does nothing.
                    if (observer != null) {
                        observer.a.remove(listener);
                        // the shared observer stops once its last listener is gone
                        if (observer.a.isEmpty()) {
                            observers.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
                return;
            default:
                c_2 holder = (c_2) b;
                Runnable runnable = (Runnable) c;
                holder.c.removeCallbacks(runnable);
                return;
        }
    }
}
