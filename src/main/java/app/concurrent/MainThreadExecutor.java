package app.concurrent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} which executes commands on the main (UI) thread.
 *
 */
public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @SuppressLint("ThreadPoolCreation")
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    // Always posts, even when called on the main thread, so the command never runs inline.
    // Handler.post's result is ignored, so commands posted after the main looper quits are dropped
    // silently.
    HANDLER.post(command);
  }
}
