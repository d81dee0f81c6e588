package io.bidmachine.utils

/** An error attached to a tracked event: code, message, whether it is fatal, and an optional nested cause. */
class TrackingError @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val fatal: Boolean = false,
    @JvmField val cause: TrackingError? = null,
)
