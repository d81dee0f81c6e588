package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** Posts delayed rendering work to the main looper. */
public final class UiTaskManager {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiTaskManager() {
    }
}
