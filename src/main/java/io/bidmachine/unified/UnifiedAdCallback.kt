package io.bidmachine.unified

/** The callback a network adapter reports its ad's events to. */
interface UnifiedAdCallback
