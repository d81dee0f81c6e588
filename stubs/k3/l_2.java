// Stands in for firebase-common's UI-thread executor (renamed): runs commands on the main looper.
package k3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
