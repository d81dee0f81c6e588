/*
 * Fills a MaskedSignals builder in one pass when invoked. Device state comes from the context,
 * boot timing from the SDK core and hardware figures from the device info. Each value passes
 * through a d function and then the converter, and is stored as a StringValue, so every field
 * written here is a string. Absent values are skipped rather than written, which leaves those
 * fields at their builder defaults.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import conversion.toStringValue
import devicestate.getBatteryLevel
import devicestate.getDeviceName
import devicestate.getInputLanguages
import devicestate.getScreenBrightness
import io.bidmachine.internal.SignalConverter
import io.bidmachine.media3.common.audio.d
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.utils.HeadsetHelper
import java.util.ArrayList

/**
 * Writes the masked device signals from the context, the SDK core and the device info.
 */
class MaskedSignalsWriter(
    val context: Context,
    val builder: MaskedSignals.Builder,
    val converter: SignalConverter,
    val historySource: SdkCore,
    val deviceInfo: DeviceInfo,
) : () -> Any {
    override fun invoke(): Any {
        // The whole language list becomes one converted value, unlike the repeated field filled by
        // addAllInputlanguage on the plain Device builder.
        context.getInputLanguages()
            .takeIf { it.isNotEmpty() }
            ?.let { builder.setInputlanguage(converter.convert(d.O(it)).toStringValue()) }
        context.getBatteryLevel()?.let { builder.setBatterylevel(converter.convert(d.K(it.toFloat())).toStringValue()) }
        val deviceName = context.getDeviceName()
        if (deviceName != null) {
            // Blank device names are dropped as well as null ones.
            if (!deviceName.isBlank()) {
                builder.setDevicename(converter.convert(d.N(deviceName)).toStringValue())
            }
            ArrayList<Any?>()
        }
        context.getScreenBrightness()?.let { builder.setScreenbright(converter.convert(d.K(it.toFloat())).toStringValue()) }
        // Three timestamps follow in order: wall-clock now, milliseconds since boot, and the boot
        // time kept by the SDK core.
        builder.setTime(converter.convert(d.M(System.currentTimeMillis())).toStringValue())
        builder.setLastbootup(converter.convert(d.M(SystemClock.elapsedRealtime())).toStringValue())
        builder.setLastbootupV2(converter.convert(d.M(historySource.getBootupTime(context))).toStringValue())
        // Boot history, like the input languages, is written as one converted value and only when
        // the list is non-empty.
        historySource.getBootupHistory(context)
            .takeIf { it.isNotEmpty() }
            ?.let { builder.setLastbootupHistory(converter.convert(d.O(it)).toStringValue()) }
        // Only the first headset name is converted, and a null or empty list writes nothing.
        HeadsetHelper.getHeadsetNames(context)
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let { builder.setHeadsetname(converter.convert(d.N(it)).toStringValue()) }
        // Disk and memory figures are widened to Long before the d call, so all four go through
        // the same d function.
        deviceInfo.availableDiskSpaceInMB?.let { builder.setDiskspace(converter.convert(d.M(it.toLong())).toStringValue()) }
        deviceInfo.totalDiskSpaceInMB?.let { builder.setTotaldisk(converter.convert(d.M(it.toLong())).toStringValue()) }
        deviceInfo.ram.totalMemBytes?.let { builder.setTotalmem(converter.convert(d.M(it.toLong())).toStringValue()) }
        deviceInfo.ram.freeMemBytes?.let { builder.setFreemem(converter.convert(d.M(it.toLong())).toStringValue()) }
        // Empty CPU, GPU and SIM strings are skipped. Unlike the device name, a blank string such
        // as " " is still written.
        deviceInfo.cpu.name?.takeIf { it.isNotEmpty() }?.let { builder.setCpuname(converter.convert(d.N(it)).toStringValue()) }
        deviceInfo.cpu.vendor?.takeIf { it.isNotEmpty() }?.let { builder.setCpuvendor(converter.convert(d.N(it)).toStringValue()) }
        deviceInfo.gpu.name?.takeIf { it.isNotEmpty() }?.let { builder.setGpuname(converter.convert(d.N(it)).toStringValue()) }
        deviceInfo.gpu.vendor?.takeIf { it.isNotEmpty() }?.let { builder.setGpuvendor(converter.convert(d.N(it)).toStringValue()) }
        deviceInfo.simCarrier?.takeIf { it.isNotEmpty() }?.let { builder.setSimCarrier(converter.convert(d.N(it)).toStringValue()) }
        // The volume level is converted as a Float, and a null level leaves the field unset.
        deviceInfo.audio.getVolumeLevel(context)?.let { builder.setVolumeLevel(converter.convert(d.K(it.toFloat())).toStringValue()) }
        return Unit
    }
}
