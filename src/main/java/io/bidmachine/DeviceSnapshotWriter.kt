/*
 * Fills protobuf device builders when invoked, with the branch chosen by an integer selector. The
 * three untyped fields are cast to whatever that branch needs. Selector 0 writes raw device state
 * into a Device builder, and selector 1 writes converted screen, model and user-agent values into
 * MaskedSignals. Selector 2 zeroes the id on the adcom device and stores the converted id and
 * tracking flag in MaskedSignals. Any other selector runs a binder, a dispatcher and a controller.
 * A selector paired with arguments of the wrong types fails with a ClassCastException only at
 * invoke time.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.k4
import conversion.toStringValue
import devicestate.getBatteryLevel
import devicestate.getDeviceName
import devicestate.getInputLanguages
import devicestate.getScreenBrightness
import io.bidmachine.internal.SignalConverter
import io.bidmachine.media3.common.audio.d
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.rendering.internal.ViewBinder
import io.bidmachine.rendering.internal.controller.ControllerRunner
import io.bidmachine.rendering.internal.event.EventDispatcher
import io.bidmachine.utils.HeadsetHelper

// Fills the device builders, picked by selector, from the captured values.
class DeviceSnapshotWriter : () -> Any {
    /**
     * This value is fixed at construction and decides both the branch taken and how the three
     * untyped fields below are cast.
     */
    val selector: Int
    val deviceBuilder: Any?
    val signalsSource: Any?
    val deviceInfo: Any?
    val context: Any?

    constructor(context: Any?, deviceBuilder: Any?, signalsSource: Any?, deviceInfo: Any?, selector: Int) {
        this.selector = selector
        this.context = context
        this.deviceBuilder = deviceBuilder
        this.signalsSource = signalsSource
        this.deviceInfo = deviceInfo
    }

    /**
     * This constructor fills the same fields from a different parameter order: the builder comes
     * first and the Context fourth.
     */
    constructor(deviceBuilder: k4, signalsSource: Any?, deviceInfo: Any?, context: Context, selector: Int) {
        this.selector = selector
        this.deviceBuilder = deviceBuilder
        this.signalsSource = signalsSource
        this.deviceInfo = deviceInfo
        this.context = context
    }

    override fun invoke(): Any = when (selector) {
        0 -> {
            val sdkCore = signalsSource as SdkCore
            val deviceInfo = deviceInfo as DeviceInfo
            val builder = deviceBuilder as Device.Builder
            val context = context as Context
            // Each optional value is written only when present. An empty language list or a null
            // battery level leaves that field unset.
            context.getInputLanguages().takeIf { it.isNotEmpty() }?.let { builder.addAllInputlanguage(it) }
            context.getBatteryLevel()?.let { builder.setBatterylevel(it.toFloat()) }
            val deviceName = context.getDeviceName()
            if (deviceName != null) {
                if (!deviceName.isBlank()) {
                    builder.setDevicename(deviceName)
                }
                ArrayList<Any?>()
            }
            context.getScreenBrightness()?.let { builder.setScreenbright(it.toFloat()) }
            // Both the wall-clock time and the milliseconds since boot (counted by
            // elapsedRealtime, which includes deep sleep) are recorded, followed by the boot time
            // and boot history kept by the SDK core.
            builder.setTime(System.currentTimeMillis())
            builder.setLastbootup(SystemClock.elapsedRealtime())
            builder.setLastbootupV2(sdkCore.getBootupTime(context))
            sdkCore.getBootupHistory(context).takeIf { it.isNotEmpty() }?.let {
                builder.addAllLastbootupHistory(it)
            }
            // Only the first reported headset name is kept, and a null or empty list leaves the
            // field unset.
            HeadsetHelper.getHeadsetNames(context)?.takeIf { it.isNotEmpty() }?.first()?.let {
                builder.setHeadsetname(it)
            }
            // Disk and memory figures are widened to Long. Empty CPU and GPU strings are skipped
            // just like null ones, but blank strings are still written.
            deviceInfo.availableDiskSpaceInMB?.let { builder.setDiskspace(it.toLong()) }
            deviceInfo.totalDiskSpaceInMB?.let { builder.setTotaldisk(it.toLong()) }
            deviceInfo.ram.totalMemBytes?.let { builder.setTotalmem(it.toLong()) }
            deviceInfo.ram.freeMemBytes?.let { builder.setFreemem(it.toLong()) }
            deviceInfo.cpu.name?.takeIf { it.isNotEmpty() }?.let { builder.setCpuname(it) }
            deviceInfo.cpu.vendor?.takeIf { it.isNotEmpty() }?.let { builder.setCpuvendor(it) }
            deviceInfo.gpu.name?.takeIf { it.isNotEmpty() }?.let { builder.setGpuname(it) }
            deviceInfo.gpu.vendor?.takeIf { it.isNotEmpty() }?.let { builder.setGpuvendor(it) }
            deviceInfo.simCarrier?.takeIf { it.isNotEmpty() }?.let { simCarrier ->
                builder.setSimCarrier(StringValue.of(simCarrier))
            }
            // The volume level is wrapped in its own AudioContext message as a Float rather than
            // being set on the builder directly.
            deviceInfo.audio.getVolumeLevel(context)?.let { volumeLevel ->
                builder.setAudioContext(
                    com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                        .setVolumelevel(volumeLevel.toFloat())
                        .build()
                )
            }
            Unit
        }
        1 -> {
            val builder = deviceBuilder as MaskedSignals.Builder
            val converter = signalsSource as SignalConverter
            val deviceInfo = deviceInfo as DeviceInfo
            // Unlike selector 0, each value passes through a d function and then the converter,
            // and is stored as a StringValue.
            builder.setPxratio(converter.convert(d.K(deviceInfo.screenDensity)).toStringValue())
            builder.setPpi(converter.convert(d.L(deviceInfo.screenDpi)).toStringValue())
            builder.setModel(converter.convert(d.N(deviceInfo.model)).toStringValue())
            deviceInfo.hwv?.let { hwv ->
                builder.setHwv(converter.convert(d.N(hwv)).toStringValue())
            }
            // The user agent is written only when it is non-null and not blank.
            val userAgent = UserAgentManager.getUserAgent(context as Context)
            if (userAgent != null) {
                if (!userAgent.isBlank()) {
                    builder.setUa(converter.convert(d.N(userAgent)).toStringValue())
                }
                ArrayList<Any?>()
            }
            Unit
        }
        2 -> {
            // The plain device builder gets a zeroed advertising id; the real one goes into the masked signals.
            (deviceBuilder as com.explorestack.protobuf.adcom.Context.Device.Builder)
                .setIfa("00000000-0000-0000-0000-000000000000")
            // In this branch the masked builder is held in signalsSource and the converter in
            // deviceInfo, so the argument slots differ from selector 1.
            val builder = signalsSource as MaskedSignals.Builder
            val converter = deviceInfo as SignalConverter
            val advertisingId = AdvertisingIdHelper.getAdvertisingId(context as Context)
            builder.setIfa(converter.convert(d.N(advertisingId)).toStringValue())
            val advertisingData = AdvertisingIdHelper.advertisingData
            // The lmt value is 1 only when advertising data exists and limit ad tracking is
            // enabled. A null advertisingData gives 0.
            builder.setLmt(
                converter.convert(
                    d.L(if (advertisingData != null && advertisingData.isLimitAdTrackingEnabled) 1 else 0)
                ).toStringValue()
            )
            Unit
        }
        else -> {
            (context as ViewBinder).invoke(deviceBuilder as View)
            (signalsSource as EventDispatcher).invoke()
            (deviceInfo as ControllerRunner).invoke()
            Unit
        }
    }
}
