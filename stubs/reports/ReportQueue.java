// Stands in for Crashlytics' rate-limited report send queue. Nothing is uploaded: send() keeps the
// report as sent and completes the task with it. The backoff exponent is the count of reports
// still waiting.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.a_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public final double ratePerMinute;
    public final double base;
    public final BlockingQueue<Runnable> waiting = new LinkedBlockingQueue<>();
    public final List<a_2> sent = new ArrayList<>();
    public final Tracker tracker = new Tracker();

    public ReportQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    public void send(a_2 report, TaskCompletionSource<a_2> completion) {
        synchronized (sent) {
            sent.add(report);
        }
        if (completion != null) {
            completion.trySetResult(report);
        }
    }

    public int backoffExponent() {
        return waiting.size();
    }

    /** Counts the reports dropped since the last send. */
    public static final class Tracker {
        public final AtomicInteger counter = new AtomicInteger();
    }
}
