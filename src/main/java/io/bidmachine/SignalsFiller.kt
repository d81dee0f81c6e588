/*
 * Writes one group of signals on each invocation, with the group picked by selector and the three
 * captured values cast to the types that branch expects. The masked branches pass each value
 * through a d function and then the converter, and store it as a StringValue. Selector 1 instead
 * writes plain values into an adcom Device builder. Selector 3 runs a LocationProvider and writes
 * coordinates only when it returns a location.
 */
package io.bidmachine

import android.location.Location
import com.explorestack.protobuf.adcom.Context
import conversion.toStringValue
import io.bidmachine.internal.SignalConverter
import io.bidmachine.media3.common.audio.d
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.rendering.model.RenderParams
import io.bidmachine.rendering.model.RenderTask
import java.util.ArrayList

// Writes a group of device signals, picked by selector, from the three captured values.
class SignalsFiller(val selector: Int, val p0: Any?, val p1: Any?, val p2: Any?) : () -> Any {
    /**
     * A selector of 4 or above, or a negative one, falls into the else branch. That branch returns
     * a message string built from the three values instead of Unit.
     */
    override fun invoke(): Any = when (selector) {
        0 -> {
            // The value held by atomicFlags is cast to a nullable String, so any other non-null
            // type throws here before the builder is touched.
            val deviceId = (p0 as SdkCore).atomicFlags.value as String?
            if (deviceId != null) {
                val builder = p1 as MaskedSignals.Builder
                val converter = p2 as SignalConverter
                // A blank id such as " " is skipped and never reaches the builder.
                if (!deviceId.isBlank()) {
                    builder.setIfv(converter.convert(d.N(deviceId)).toStringValue())
                }
                ArrayList<Any?>()
            }
            Unit
        }
        1 -> {
            val builder = p0 as Context.Device.Builder
            val deviceInfo = p1 as DeviceInfo
            // Density, dpi and model are written unconditionally. hwv is written only when
            // non-null, and the user agent only when non-null and not blank.
            builder.setPxratio(deviceInfo.screenDensity)
            builder.setPpi(deviceInfo.screenDpi)
            builder.setModel(deviceInfo.model)
            deviceInfo.hwv?.let { builder.setHwv(it) }
            val userAgent = UserAgentManager.getUserAgent(p2 as android.content.Context)
            if (userAgent != null) {
                if (!userAgent.isBlank()) {
                    builder.setUa(userAgent)
                }
                ArrayList<Any?>()
            }
            Unit
        }
        2 -> {
            val converter = p2 as SignalConverter
            val builder = p1 as MaskedSignals.Builder
            // The builder and converter keep the same slots as in selector 0, and the device info
            // takes the first slot.
            val deviceInfo = p0 as DeviceInfo
            val phoneMCCMNC = deviceInfo.phoneMCCMNC
            // The operator code and the carrier are each skipped when null or blank, independently
            // of each other.
            if (phoneMCCMNC != null) {
                if (!phoneMCCMNC.isBlank()) {
                    builder.setMccmnc(converter.convert(d.N(phoneMCCMNC)).toStringValue())
                }
                ArrayList<Any?>()
            }
            val phoneCarrier = deviceInfo.phoneCarrier
            if (phoneCarrier != null) {
                if (!phoneCarrier.isBlank()) {
                    builder.setCarrier(converter.convert(d.N(phoneCarrier)).toStringValue())
                }
                ArrayList<Any?>()
            }
            Unit
        }
        3 -> {
            // The provider runs synchronously on the calling thread. When it yields null, because
            // permission is missing, there is no fix or an error occurred, nothing is written.
            val location = (p0 as LocationProvider).invoke() as Location?
            if (location != null) {
                val builder = p1 as MaskedSignals.Builder
                val converter = p2 as SignalConverter
                // Coordinates are narrowed from Double to Float, and accuracy is truncated to an
                // Int, so 12.7 m becomes 12. The fix time is the location's millisecond timestamp.
                builder.setDeviceLat(converter.convert(d.K(location.latitude.toFloat())).toStringValue())
                builder.setDeviceLon(converter.convert(d.K(location.longitude.toFloat())).toStringValue())
                builder.setAccuracy(converter.convert(d.L(location.accuracy.toInt())).toStringValue())
                builder.setLastfix(converter.convert(d.M(location.time)).toStringValue())
            }
            Unit
        }
        else -> "Could not find required params (${p0 as String?}) for execute task (${p1 as RenderTask?}, ${p2 as RenderParams?})"
    }
}
