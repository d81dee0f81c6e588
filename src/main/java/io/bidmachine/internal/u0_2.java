package io.bidmachine.internal;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

/** Open Measurement tracker of one creative: d is its session, null until one is started. */
public class u0_2 {
    public volatile AdSession d;

    /** Reports a creative error to the session as a video error. */
    public void y(Object error) {
        AdSession session = d;
        if (session != null) {
            session.error(ErrorType.VIDEO, String.valueOf(error));
            d("error");
        }
    }

    /** Logs an event reported to the measurement session. */
    public static void d(String event) {
        io.bidmachine.core.a_2.e("OMSDK - " + event);
    }
}
