package io.bidmachine

import java.util.UUID

/** The SDK session: its id, start time and the server's reset interval; a new session begins once that passes. */
class SessionManager private constructor() {
    private var sessionId = UUID.randomUUID().toString()
    @Volatile var sessionStartTime = System.currentTimeMillis()
        private set
    private var resetAfterMs = 0L

    @Synchronized
    fun getSessionId(): String {
        if (resetAfterMs > 0 && System.currentTimeMillis() - sessionStartTime > resetAfterMs) {
            sessionId = UUID.randomUUID().toString()
            sessionStartTime = System.currentTimeMillis()
        }
        return sessionId
    }

    /** Seconds after which the session resets; 0 or less keeps it. */
    @Synchronized
    fun setSessionResetAfter(seconds: Long) {
        resetAfterMs = seconds * 1000
    }

    private var pausedAt = 0L

    /** The app went to the background. */
    @Synchronized
    fun pause() {
        pausedAt = System.currentTimeMillis()
    }

    /** Back in the foreground: a pause longer than the reset interval begins a new session. */
    @Synchronized
    fun resume() {
        if (pausedAt > 0 && resetAfterMs > 0 && System.currentTimeMillis() - pausedAt > resetAfterMs) {
            sessionId = UUID.randomUUID().toString()
            sessionStartTime = System.currentTimeMillis()
        }
        pausedAt = 0L
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic fun get() = instance
    }
}
