/*
 * Holds only an int type, and run makes one no-argument static call chosen by it, on analytics,
 * ad-request, session or third-party SDK classes. Types 5, 6 and 17 make no such call. Every value
 * from 0 to 17 has its own case, so the default d.d() call only handles negative values or values
 * of 18 and above.
 */
package app.task;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.d60;
import com.inmobi.media.ef0;
import com.inmobi.media.jf0;
import com.inmobi.media.s9;
import com.inmobi.media.ud;
import com.mbridge.msdk.config.component.common.util.d;
import com.vungle.ads.internal.AnalyticsClient;

import io.bidmachine.AdRequest;
import io.bidmachine.SessionManager;
import io.bidmachine.media3.exoplayer.video.m_2;

public final class SwitchRunnable implements Runnable {

    public final int type;


    /**
     * The renderer argument is not stored, and type 5 makes run do nothing.
     */
    public SwitchRunnable(m_2 renderer) {
        this.type = 5;
    }

    public SwitchRunnable(int type) {
        this.type = type;
    }

    private void cancelPending() {

    }

    private void releaseResources() {

    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AnalyticsClient.a();
                break;
            case 1:
                AdRequest.j();
                break;
            case 2:
                AdRequest.e();
                break;
            case 10:
                s9.a();
                break;
            case 12:
                ud.L();
                break;
            case 14:
                ud.P();
                break;
            case 16:
                ud.F();
                break;
            case 9:
                jf0.d();
                break;
            case 8:
                ef0.b();
                break;
            case 13:
                ud.J();
                break;
            case 15:
                ud.H();
                break;
            case 11:
                ud.N();
                break;
            case 17:
                // Only reads a static field and discards it.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 3:
                // Any Throwable from getting or resuming the session is swallowed, so run never
                // throws here; the pause branch below works the same way.
                try {
                    SessionManager.get().resume();
                } catch (Throwable error) {
                }
                break;
            case 4:
                try {
                    SessionManager.get().pause();
                } catch (Throwable error) {
                }
                break;
            case 7:
                d60.c();
                break;
            // Types 5 and 6 share an empty branch.
            case 5:
            case 6:
                break;
            default:
                d.d();
                break;
        }
    }

}
