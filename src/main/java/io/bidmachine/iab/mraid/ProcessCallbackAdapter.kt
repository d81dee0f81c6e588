package io.bidmachine.iab.mraid

import io.bidmachine.AdProcessCallback
import io.bidmachine.unified.UnifiedAdCallback

/** Hands a network adapter's events on to the ad object's [callback]. */
open class ProcessCallbackAdapter(@JvmField val callback: AdProcessCallback) : UnifiedAdCallback
