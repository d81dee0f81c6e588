package io.bidmachine;

import android.os.SystemClock;
import java.util.UUID;

/**
 * The SDK session: a new id when the app comes back after the reset time in the background.
 */
public final class SessionManager {
    private static volatile SessionManager instance;

    private String sessionId = UUID.randomUUID().toString();
    private long sessionStartTime = System.currentTimeMillis();
    private long sessionResetAfterSec = -1L;
    private long pausedAt = -1L;

    public static SessionManager get() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized long getSessionStartTime() {
        return sessionStartTime;
    }

    public synchronized void setSessionResetAfter(long seconds) {
        sessionResetAfterSec = seconds;
    }

    public synchronized void pause() {
        pausedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Starts a new session when the pause lasted longer than the reset time.
     */
    public synchronized void resume() {
        if (pausedAt >= 0 && sessionResetAfterSec > 0
                && SystemClock.elapsedRealtime() - pausedAt > sessionResetAfterSec * 1000L) {
            sessionId = UUID.randomUUID().toString();
            sessionStartTime = System.currentTimeMillis();
        }
        pausedAt = -1L;
    }
}
