/*
 * Rendering task that watches a creative's view for broken content. It holds the view only weakly;
 * execute passes the view, the handler, the ARGB_8888 config and a callback bound to this detector
 * to d.b, and it does nothing once the view is gone. Check tasks run on the detector's own
 * coroutine task manager and are tracked in pendingTasks. A completed finish removes every pending
 * task from that manager and empties the list.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import io.bidmachine.DetectorListener;
import io.bidmachine.media3.exoplayer.hls.k_2;
import io.bidmachine.rendering.utils.taskmanager.RenderingTask;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class BrokenCreativeDetector extends RenderingTask {

    /**
     * Weak so the detector does not keep a detached view alive; execute returns early when the
     * view has been collected.
     */
    public final WeakReference viewRef;

    public final CoroutineTaskManager scope;

    public final CopyOnWriteArrayList pendingTasks;
    public final CopyOnWriteArrayList activeTasks;

    public final Handler handler;

    public final double interval;
    public final ArrayList checks;
    public final DetectorListener listener;

    public BrokenCreativeDetector(@NonNull View view, @NonNull Handler handler, double interval, @NonNull ArrayList checks, @NonNull DetectorListener listener) {
        super(1);

        handler.getClass();
        this.handler = handler;

        this.interval = interval;
        this.checks = checks;
        this.listener = listener;

        // Its own scope, named DetectorTaskManager, with a fresh Job on the default dispatcher, so
        // its tasks are kept separate from other coroutine work.
        this.scope = new CoroutineTaskManager(CoroutineScopeKt.CoroutineScope(new CoroutineName("DetectorTaskManager").plus(JobKt.Job(null)).plus(Dispatchers.getDefault())));
        this.viewRef = new WeakReference(view);

        this.pendingTasks = new CopyOnWriteArrayList();
        this.activeTasks = new CopyOnWriteArrayList();
    }

    @Override
    public final void onFinish(boolean completed) {
        super.onFinish(completed);
        if (completed) {
            CopyOnWriteArrayList tasks = pendingTasks;
            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                BrokenCreativeCheckTask task = (BrokenCreativeCheckTask) iterator.next();
                scope.remove(task);
            }
            tasks.clear();
        }
    }

    @Override
    public final void execute() {
        View view = (View) viewRef.get();
        if (view == null) {
            return;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        k_2 function1 = new k_2(this, 18);
        io.bidmachine.media3.common.audio.d.b(view, handler, config, function1);
    }
}
