/*
 * Applies one of four static calls to a stored j_2 target, chosen by type: 0 goes to
 * AnalyticsClient.a, 1 to j_2.c, 2 to j_2.a, and any other value to j_2.b.
 */
package app.task;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j_2;

public final class RunnableTask implements Runnable {

    public final j_2 target;
    public final int type;


    public RunnableTask(j_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AnalyticsClient.a(target);
                break;
            case 1:
                j_2.c(target);
                break;
            case 2:
                j_2.a(target);
                break;
            default:
                j_2.b(target);
                break;
        }
    }

}
