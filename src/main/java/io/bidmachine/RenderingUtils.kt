/*
 * Gathers shared helpers for the ad rendering code in the companion of an abstract class, whose
 * subclasses supply collect, decodeBuffer and measure while decode checks a buffer before handing
 * it on. The helpers are stateless except for a few companion fields: a lazily built TaskExecutor,
 * a cached manifest list and the loggingEnabled switch that every logging helper reads first. They
 * cover argument and index checks, saturating rounding and overflow-checked integer math,
 * conversions between protobuf Value, Struct and Timestamp and plain Kotlin values, WAV chunk
 * scanning over a media3 input, file tree work, dependency cycle detection and suspending on a
 * Play services Task. Failures mostly go through the Errors helpers, while the display, network
 * and encoding helpers catch their own errors and return null or log instead.
 */
package io.bidmachine

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import checks.Errors
import com.explorestack.protobuf.ListValue
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Timestamp
import com.explorestack.protobuf.Value
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.EventType
import com.google.android.gms.internal.play_billing.b6_2
import com.google.android.gms.internal.play_billing.c6_2
import com.google.android.gms.internal.play_billing.r2_2
import com.google.android.gms.internal.play_billing.x5_2
import com.google.android.gms.internal.play_billing.y5_2
import com.google.android.gms.internal.play_billing.z5_2
import com.google.android.gms.tasks.Task
import com.safedk.android.internal.partials.BidMachineNetworkBridge
import components.ComponentDefinition
import components.ComponentNode
import components.DependencyException
import components.DependencyKey
import encoding.ValueReader
import encoding.ValueWriter
import io.bidmachine.ads.networks.adaptiverendering.AlgorithmValueMapper
import io.bidmachine.internal.LabelConfig
import io.bidmachine.internal.LabelLayoutListener
import io.bidmachine.internal.LabelView
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.rendering.ad.fullscreen.FullscreenController
import io.bidmachine.rendering.model.PrivacyInfo
import io.bidmachine.rendering.model.RenderingReport
import io.bidmachine.rendering.view.PrivacyDialog
import io.bidmachine.util.MeasureSource
import io.bidmachine.util.gradient.GradientOrientation
import io.bidmachine.util.gradient.LinearGradientDrawable
import io.bidmachine.utils.Measure
import io.bidmachine.utils.task.TaskExecutor
import manifest.Manifest
import math.RoundingChecks
import naming.ManifestNamer
import nodes.Node
import com.google.android.gms.common.internal.Preconditions
import serialization.SerializationErrors
import serializers.SubtypeSerializer
import app.analytics.DirectExecutor
import app.util.CommonUtils
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each instance carries a variant number; subclasses implement collect, decodeBuffer and measure,
 * and decode checks the input buffer before delegating to decodeBuffer.
 */
@Suppress("DEPRECATION")
abstract class RenderingUtils(@JvmField val variant: Int) {

    // Variant 24 is identified by its class name.
    override fun hashCode(): Int {
        return when (variant) {
            // toString for variant 24 returns the simple class name, so every instance of the same
            // subclass with that variant hashes alike.
            24 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Takes the buffer from input.e and passes a condition to a_2.c requiring position 0, an
     * accessible backing array and a zero array offset, so decodeBuffer can treat array index 0 as
     * the buffer's start.
     */
    open fun decode(input: io.bidmachine.media3.extractor.metadata.a_2): io.bidmachine.media3.common.d0 {
        val buffer = input.e
        io.bidmachine.media3.common.util.a_2.c(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(input, buffer)
    }

    override fun toString(): String {
        return when (variant) {
            // simpleName is null for anonymous classes, so for an anonymous subclass with variant
            // 24 the !! throws NullPointerException.
            24 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    abstract fun collect(node: Node, out: MutableSet<Any?>)

    /**
     * Receives the same buffer decode took from input.e, after the position and backing array
     * condition has been passed to a_2.c.
     */
    abstract fun decodeBuffer(
        input: io.bidmachine.media3.extractor.metadata.a_2,
        buffer: ByteBuffer,
    ): io.bidmachine.media3.common.d0

    abstract fun measure(node: Node): Int

    companion object {

        /**
         * Volatile so the unsynchronized first read in getTaskQueue sees a fully built executor
         * once another thread has stored it.
         */
        @Volatile
        @JvmField
        var taskQueue: TaskExecutor? = null

        /**
         * Filled by checkManifests on its first call and reused by later calls.
         */
        @Volatile
        @JvmField
        var manifests: List<Manifest>? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var fullscreenController: FullscreenController? = null

        /**
         * Read first by logDebug and logThrowable; while it is false both return at once without
         * formatting or writing anything.
         */
        @JvmField
        var loggingEnabled: Boolean = false

        /**
         * Log tag for every message written by logDebug and logThrowable.
         */
        internal const val TAG = "AdaptiveRendering"

        /**
         * Sorts each ad event's URL into eventUrls by tracking type, using addUrl, which drops
         * null or empty URLs and creates the list for a type on first use.
         */
        @JvmStatic
        fun addTrackEvents(
            eventUrls: EnumMap<TrackEventType, MutableList<String>>,
            assets: List<Ad.Event>?,
        ) {
            // A null or empty event list leaves eventUrls unchanged.
            if (assets.isNullOrEmpty()) return
            for (event in assets) {
                // Impression events map straight to Show; every other event is looked up by its
                // numeric typeValue, and a number fromNumber does not know gives null, so that
                // event is skipped.
                val type =
                    if (event.type === EventType.EVENT_TYPE_IMPRESSION) TrackEventType.Show else TrackEventType.fromNumber(
                        event.typeValue
                    )
                if (type == null) continue
                addUrl(eventUrls, type, event.url)
            }
        }

        /**
         * Rounds half up with saturation at the Int bounds: 3.5 gives 4, -3.5 gives -3, and 3e9
         * gives Int.MAX_VALUE instead of wrapping.
         */
        @JvmStatic
        fun roundDoubleToInt(x: Double): Int {
            if (x.isNaN()) {
                // NaN is rejected through Errors.throwIllegalArgument before any rounding is
                // tried.
                Errors.throwIllegalArgument("Cannot round NaN value.")
                return 0
            }
            // Values above Int.MAX_VALUE or below Int.MIN_VALUE clamp, so the Long from Math.round
            // in the last branch is always within Int range before toInt.
            return if (x > 2147483647.0) {
                Int.MAX_VALUE
            } else if (x < -2147483648.0) {
                Int.MIN_VALUE
            } else {
                Math.round(x).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(x: Float): Int {
            if (x.isNaN()) {
                Errors.throwIllegalArgument("Cannot round NaN value.")
                return 0
            }
            return Math.round(x)
        }

        @JvmStatic
        fun roundDoubleToLong(x: Double): Long {
            if (x.isNaN()) {
                Errors.throwIllegalArgument("Cannot round NaN value.")
                return 0L
            }
            return Math.round(x)
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        fun timestampFromSeconds(seconds: Long): Timestamp {
            return Timestamp.newBuilder()
                .setSeconds(seconds)
                .setNanos(0)
                .build()
        }

        @JvmStatic
        fun showDialog(context: Context, info: PrivacyInfo) {
            // The weak reference may already be cleared, giving null, and a dialog that is no
            // longer showing is not reused; both cases build a new dialog.
            val tcfDialog = PrivacyDialog.currentDialog.get() as PrivacyDialog?

            if (tcfDialog != null && tcfDialog.isShowing) {
                // The comparison uses ==, so an equal PrivacyInfo held in a different object also
                // keeps the current dialog.
                if (tcfDialog.adInfo == info) {
                    return  // reuse existing dialog
                } else {
                    tcfDialog.dismiss() // dismiss old, create new
                }
            }

            val newDialog: Dialog = PrivacyDialog(context, info)
            // Stored before show(), so the new dialog becomes current even if show() throws; the
            // weak reference does not keep the dialog alive by itself.
            PrivacyDialog.currentDialog = WeakReference(newDialog)
            try {
                // A Throwable from show() is passed to logThrowable, which stays silent unless
                // loggingEnabled is set, and is not rethrown.
                newDialog.show()
            } catch (t: Throwable) {
                logThrowable(t)
            }
        }

        // Skips RIFF chunks until the chunk with the requested id is reached.
        @JvmStatic
        @Throws(io.bidmachine.media3.common.f0_2::class)
        fun skipToChunk(
            chunkId: Int,
            input: io.bidmachine.media3.extractor.l_2,
            scratch: io.bidmachine.media3.common.util.m_2,
        ): com.google.android.gms.internal.ads.e0_2 {
            // The header's a field is compared with chunkId and its b field is used as the chunk's
            // payload size.
            var header = com.google.android.gms.internal.ads.e0_2.b(input, scratch)
            var id: Int
            while (true) {
                id = header.a
                if (id == chunkId) {
                    return header
                }
                com.mbridge.msdk.advanced.signal.c_2.n(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = header.b
                // Skips 8 bytes plus the payload, plus one pad byte when the size is odd, so a
                // size of 5 skips 8 + 5 + 1 = 14 bytes and a size of 6 also skips 14.
                var bytesToSkip = 8L + size
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // skipFully takes an Int, so a chunk whose skip length exceeds Int.MAX_VALUE
                // leaves the loop and raises the exception below naming that chunk's id.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skipFully(bytesToSkip.toInt())
                header = com.google.android.gms.internal.ads.e0_2.b(input, scratch)
            }
            throw io.bidmachine.media3.common.f0_2.d("Chunk is too large (~2GB+) to skip; id: $id")
        }

        @JvmStatic
        fun copyWithSourceValue(source: MeasureSource, measure: Measure): Measure {
            return Measure(measure, -1, source.value)
        }

        /**
         * Packs a rendering report into a one-entry map under adaptive_rendering_context whose
         * value is a Struct with result, phase, component, duration and an algorithms list.
         */
        @JvmStatic
        fun buildAdaptiveContextMap(report: RenderingReport): java.util.HashMap<String?, Value?>? {
            return try {
                val algorithms = report.algorithms
                val mapper = AlgorithmValueMapper.INSTANCE
                val listBuilder = ListValue.newBuilder()
                for (item in algorithms) {
                    // Each algorithm goes through AlgorithmValueMapper and is cast to Value; a
                    // result of any other type throws ClassCastException, which the catch below
                    // turns into a null return.
                    listBuilder.addValues(mapper.invoke(item) as Value)
                }
                val algorithmsList: ListValue = listBuilder.build()

                val adaptiveRenderingContext = Struct.newBuilder()
                CommonUtils.putField(adaptiveRenderingContext, "result", report.result)
                CommonUtils.putField(adaptiveRenderingContext, "phase", report.phase)
                // component is the one field added through putFieldValue; the other scalar fields
                // use putField.
                CommonUtils.putFieldValue(adaptiveRenderingContext, "component", report.component)
                CommonUtils.putField(adaptiveRenderingContext, "duration", report.duration)
                adaptiveRenderingContext.putFields("algorithms", Value.newBuilder().setListValue(algorithmsList).build())

                val adaptiveContextValue = Value.newBuilder().setStructValue(adaptiveRenderingContext).build()
                val contextMap = java.util.HashMap<String?, Value?>()
                contextMap.put("adaptive_rendering_context", adaptiveContextValue)

                contextMap
            } catch (t: Throwable) {
                null
            }
        }

        @JvmStatic
        fun Struct?.toHashMap(): HashMap<String, Any>? {
            if (this == null || this.fieldsCount <= 0) return null
            val fields = fieldsMap
            return hashMapOf<String, Any>().apply {
                fields.forEach { (key, value) ->
                    if (key.isEmpty()) return@forEach
                    val result = value.objectValue() ?: return@forEach

                    this[key] = result
                }
            }
        }

        @JvmStatic
        fun Value?.objectValue(): Any? {
            if (this == null) return null
            return when (kindCase) {
                Value.KindCase.NUMBER_VALUE -> numberValue
                Value.KindCase.STRING_VALUE -> stringValue
                Value.KindCase.BOOL_VALUE -> boolValue
                Value.KindCase.STRUCT_VALUE -> structValue.toHashMap()
                Value.KindCase.LIST_VALUE -> {
                    // Elements that convert to null are removed, so a list holding the number 1, a
                    // null value and the string a becomes [1.0, a]; an empty list gives null.
                    if (listValue != null && listValue.valuesCount > 0) {
                        val list = ArrayList<Any>()
                        for (item in listValue.valuesList) {
                            val converted = item.objectValue()
                            if (converted != null) {
                                list.add(converted)
                            }
                        }
                        list
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        @JvmStatic
        fun wrapInScript(content: String): String {
            return "<script type='application/javascript'>" + content + "</script>"
        }

        // Replaces each "%s" in the template with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Reserves room for the template plus 16 characters per argument; StringBuilder grows
            // past that as needed.
            val builder = StringBuilder(template.length + args.size * 16)
            var argIndex = 0
            var start = 0
            while (argIndex < args.size) {
                // Only the literal %s is treated as a placeholder; other specifiers such as %d are
                // copied unchanged.
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(lenientToString(args[argIndex]))
                start = placeholder + 2
                argIndex++
            }
            builder.append(template, start, template.length)
            // Arguments left over go in brackets, so lenientFormat("a %s b", 1, 2, 3) gives "a 1 b
            // [2, 3]"; with fewer arguments than placeholders the extra %s stay in the text.
            if (argIndex < args.size) {
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(value: Any?): String {
            if (value == null) {
                return "null"
            }
            return try {
                value.toString()
            } catch (e: Exception) {
                // objectToString is formed by a_2.r from the class name, "@" and the hex identity
                // hash, so it never calls the failing toString again.
                val name = value.javaClass.name
                val hash = Integer.toHexString(System.identityHashCode(value))
                val objectToString = androidx.activity.a_2.r(StringBuilder(name.length + 1 + hash.length), name, "@", hash)
                // The warning carries the caught exception; only Exception is caught, so an Error
                // thrown by toString still propagates.
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                val exceptionName = e.javaClass.name
                val builder = StringBuilder(objectToString.length + 8 + exceptionName.length + 1)
                // The returned marker is built from "<", objectToString, " threw ", the exception
                // class name and a closing ">".
                androidx.exifinterface.media.a_2.A(builder, "<", objectToString, " threw ", exceptionName)
                builder.append(">").toString()
            }
        }

        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity >= 0) {
                if (minCapacity <= oldCapacity) {
                    return oldCapacity
                }
                // For old 10 and min 12, 10 + 5 + 1 = 16 is enough and returned; for old 10 and
                // min 40, 16 is short, highestOneBit(39) is 32, so the result is 64.
                var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
                if (newCapacity < minCapacity) {
                    val highestOneBit = Integer.highestOneBit(minCapacity - 1)
                    newCapacity = highestOneBit + highestOneBit
                }
                // Near the top of the Int range the growth arithmetic overflows to a negative
                // value, which clamps to Int.MAX_VALUE.
                return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
            }
            // A negative minCapacity, as an overflowed size sum would produce, is rejected as an
            // illegal argument.
            Errors.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements")
            return 0
        }

        @JvmStatic
        fun getFuture(resolver: z5_2): b6_2 {
            val completer = y5_2()
            completer.c = c6_2()
            val future = b6_2(completer)
            completer.b = future
            // completer.a holds the resolver's class until zza returns, and then zza's result
            // replaces it.
            completer.a = resolver.javaClass
            try {
                completer.a = resolver.zza(completer)
                return future
            } catch (e: Exception) {
                // An exception from zza is wrapped in r2_2 and stored into the future's delegate
                // only if the delegate still holds null; x5_2.c is called only when that
                // compare-and-set succeeds.
                val failure = r2_2(e)
                val atomicHelper = x5_2.f
                val delegate = future.b
                if (atomicHelper.compareAndSetValue(delegate, null, failure)) {
                    x5_2.c(delegate)
                }
                return future
            }
        }

        // Retries while the reference still holds the expected value.
        @JvmStatic
        fun compareAndSetEnum(reference: AtomicReference<Any?>, expected: Enum<*>?, update: Enum<*>?): Boolean {
            do {
                // Succeeds as soon as the reference holds expected, compared by identity, and is
                // swapped to update.
                if (reference.compareAndSet(expected, update)) {
                    return true
                }
            } while (reference.get() === expected || reference.get() === expected)
            // Reached once the reference holds something other than expected, so a concurrent
            // change is reported as false rather than overwritten.
            return false
        }

        @JvmStatic
        fun decodeZigZag32(value: Int): Int {
            return (value ushr 1) xor -(value and 1)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // With a non-negative index, a negative size is reported as an illegal argument
                // before any index message is built.
                if (size < 0) {
                    val capacity = size.toString().length + 15
                    Errors.throwIllegalArgument(
                        androidx.exifinterface.media.a_2.i(size, "negative size: ", StringBuilder(capacity))
                    )
                    return
                }
                message = CommonUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CommonUtils.formatMessage("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            com.google.android.gms.internal.play_billing.f2_2.t(badPositionIndex(index, size, "index"))
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            CommonUtils.formatMessage(
                                "end index (%s) must not be less than start index (%s)", end, start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String? {
            if (index < 0) {
                return CommonUtils.formatMessage("%s (%s) must not be negative", description, index)
            }
            if (size >= 0) {
                return CommonUtils.formatMessage("%s (%s) must not be greater than size (%s)", description, index, size)
            }
            // A negative size with a non-negative index is reported as an illegal argument rather
            // than as a position message.
            val length = size.toString().length
            Errors.throwIllegalArgument(
                androidx.exifinterface.media.a_2.i(size, "negative size: ", StringBuilder(length + 15))
            )
            return null
        }

        @JvmStatic
        fun createGradientLabel(
            context: Context,
            labelConfig: LabelConfig,
            targetContainer: RelativeLayout,
        ): LabelView {
            // The application context is used, so the label holds no reference to an activity
            // context.
            val label = LabelView(context.applicationContext)

            // Uppercasing follows the device's default locale, so letter mapping can differ by
            // language.
            label.text = labelConfig.text.uppercase(Locale.getDefault())
            label.setPadding(0, 0, 0, 0)
            // The gradient runs from fully transparent at the top to black at alpha 150 out of 255
            // at the bottom.
            label.background =
                LinearGradientDrawable(
                    GradientOrientation.TOP_BOTTOM, intArrayOf(
                        Color.TRANSPARENT,
                        Color.argb(150, 0, 0, 0)
                    )
                )
            label.setTextColor(Color.WHITE)
            label.letterSpacing = 0f
            label.setLineSpacing(0f, 1f)
            label.includeFontPadding = false
            // A failure creating the light sans-serif typeface is ignored and the label keeps its
            // default typeface.
            try {
                label.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            } catch (_: Throwable) {
            }

            val ratio = labelConfig.ratio
            // Detach the previous listener from the container it was attached to.
            val previous = label.layoutListener
            if (previous != null) {
                val containerRef = previous.containerRef
                if (containerRef != null) {
                    val view = containerRef.get() as View?
                    view?.removeOnLayoutChangeListener(previous)
                }
            }
            label.layoutListener = null
            val listener = LabelLayoutListener(label, ratio)
            // The container is held weakly by the listener, while the container's own listener
            // list keeps the listener until it is removed.
            listener.containerRef = WeakReference(targetContainer)
            targetContainer.addOnLayoutChangeListener(listener)
            // Keeping the listener on the label lets the detach step above find and remove it from
            // its container.
            label.layoutListener = listener

            return label
        }

        @JvmStatic
        fun getTaskQueue(): TaskExecutor {
            var tq = taskQueue
            if (tq == null) {
                synchronized(RenderingUtils::class.java) {
                    // Re-reading inside the lock stops two threads that both saw null from each
                    // creating an executor.
                    tq = taskQueue
                    if (tq == null) {
                        tq = TaskExecutor()
                        taskQueue = tq
                    }
                }
            }
            return tq!!
        }

        @JvmStatic
        fun logDebug(receiver: Any?, message: String, isError: Boolean, vararg args: Any?) {
            if (!loggingEnabled) return
            val finalMsg: String = if (args.isNotEmpty()) {
                try {
                    String.format(message, *args)
                } catch (_: Throwable) {
                    message
                }
            } else {
                message
            }
            // The receiver's toString becomes a bracketed prefix, so a receiver printing Foo with
            // message hi logs [Foo] hi; a null or empty prefix is left out.
            val prefix = receiver?.toString()
            val log =
                if (prefix != null && !TextUtils.isEmpty(prefix)) "[${prefix}] $finalMsg" else finalMsg
            // isError selects error level; every other message logs at debug level under TAG.
            if (isError) {
                Log.e(TAG, log)
            } else {
                Log.d(TAG, log)
            }
        }

        @JvmStatic
        fun addUrl(
            eventUrls: MutableMap<TrackEventType, MutableList<String>>,
            type: TrackEventType,
            url: String?,
        ) {
            if (url.isNullOrEmpty()) return
            var list = eventUrls[type]
            if (list == null) {
                list = ArrayList(1)
                eventUrls[type] = list
            }
            list.add(url)
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A finished task is answered at once without a listener; the exception is checked
            // before isCanceled, so a task with an exception always throws that exception.
            if (task.isComplete) {
                val e = task.exception
                return if (e == null) {
                    if (task.isCanceled) {
                        // A cancelled task with no exception surfaces to the caller as
                        // CancellationException.
                        throw CancellationException("Task $task was cancelled normally.")
                    } else {
                        task.result
                    }
                } else {
                    throw e
                }
            }

            return suspendCancellableCoroutine {
                // The listener is registered with DirectExecutor.INSTANCE; cancelling the waiting
                // coroutine does not cancel the task itself.
                task.addOnCompleteListener(DirectExecutor.INSTANCE) { task ->
                    val e = task.exception
                    if (e == null) {
                        if (task.isCanceled) {
                            // Cancelling the continuation makes the suspended call throw
                            // CancellationException to its caller.
                            it.cancel()
                        } else {
                            it.resume(task.result)
                        }
                    } else {
                        it.resumeWithException(e)
                    }
                }
            }
        }

        @JvmStatic
        fun logThrowable(t: Throwable) {
            if (!loggingEnabled) return
            if (t is UnknownHostException) {
                t.printStackTrace()
            } else {
                Log.w(TAG, t)
            }
        }

        // Checks for a RIFF/RF64 header with the WAVE form type.
        @JvmStatic
        fun isWaveFile(input: io.bidmachine.media3.extractor.l_2): Boolean {
            // One 8-byte scratch buffer serves both the chunk header read and the form type peek.
            val scratch = io.bidmachine.media3.common.util.m_2(8)
            val id = com.google.android.gms.internal.ads.e0_2.b(input, scratch).a
            // The first header's id must equal one of the two accepted constants; any other id
            // returns false without logging.
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // Peeks the next 4 bytes into scratch and reads them back from position 0 as the form
            // type; any other value is logged with the WavHeaderReader tag and rejected.
            input.peekFully(scratch.a, 0, 4)
            scratch.F(0)
            val formType = scratch.g()
            if (formType != 1463899717) {
                io.bidmachine.media3.common.util.a_2.n("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            val sum = a.toLong() + b
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(androidx.activity.a_2.m("overflow: checkedAdd(", a, ", ", b, ")"))
            }
            return result
        }

        @JvmStatic
        fun toProtoAdFormat(format: AdFormat): io.bidmachine.protobuf.sdk.AdFormat.Builder {
            val builder = io.bidmachine.protobuf.sdk.AdFormat.newBuilder()
            if (format is AdFormat.Banner) {
                val bannerAdSize = format.getBannerAdSize()
                builder.setBanner(
                    io.bidmachine.protobuf.sdk.AdFormat.Banner.newBuilder()
                        .setWidth(bannerAdSize.getWidth())
                        .setHeight(bannerAdSize.getHeight())
                        .setIsAdaptive(bannerAdSize.isAdaptive())
                        .build()
                )
            } else if (format is AdFormat.Interstitial) {
                // All sets both flags, Static only hasBanner and Video only hasVideo; Rewarded
                // below follows the same rule.
                val adContentType = format.getAdContentType()
                val all = adContentType == AdContentType.All
                builder.setInterstitial(
                    io.bidmachine.protobuf.sdk.AdFormat.Interstitial.newBuilder()
                        .setHasBanner(all || adContentType == AdContentType.Static)
                        .setHasVideo(all || adContentType == AdContentType.Video)
                        .build()
                )
            } else if (format is AdFormat.Rewarded) {
                val adContentType = format.getAdContentType()
                val all = adContentType == AdContentType.All
                builder.setRewarded(
                    io.bidmachine.protobuf.sdk.AdFormat.Rewarded.newBuilder()
                        .setHasBanner(all || adContentType == AdContentType.Static)
                        .setHasVideo(all || adContentType == AdContentType.Video)
                        .build()
                )
            } else if (format is AdFormat.Native) {
                val mediaAssetTypes = format.getMediaAssetTypes()
                // When isAll holds every native flag is set; otherwise each flag follows whether
                // mediaAssetTypes contains that type.
                val all = MediaAssetType.isAll(mediaAssetTypes)
                builder.setNative(
                    io.bidmachine.protobuf.sdk.AdFormat.Native.newBuilder()
                        .setHasVideo(all || mediaAssetTypes.contains(MediaAssetType.Video))
                        .setHasIcon(all || mediaAssetTypes.contains(MediaAssetType.Icon))
                        .setHasImage(all || mediaAssetTypes.contains(MediaAssetType.Image))
                        .build()
                )
            }
            return builder
        }

        @JvmStatic
        fun deleteTree(file: File) {
            if (file.exists()) {
                var success = true
                // walkBottomUp visits children before their parent, so each directory is already
                // empty when its own delete runs.
                for (child in file.walkBottomUp()) {
                    // A child that is already gone counts as deleted, and a failure does not stop
                    // the walk, so as much as possible is removed before the IOException is
                    // raised.
                    success = (child.delete() || !child.exists()) && success
                }
                if (!success) {
                    Errors.throwIOException("Can't delete $file")
                }
            }
        }

        // Orders the components by their direct dependencies and fails when a cycle remains.
        @JvmStatic
        fun detectCycles(componentList: ArrayList<*>) {
            // Groups component nodes by a DependencyKey built from each provided type plus a flag
            // that is true when componentType is not 0.
            val nodesByKey = HashMap<DependencyKey, MutableSet<ComponentNode>>(componentList.size)
            val size = componentList.size
            var sorted = 0
            var index = 0
            while (index < size) {
                val component = componentList[index] as ComponentDefinition
                index++
                val node = ComponentNode(component)
                for (provided in component.providedTypes) {
                    val isValue = component.componentType == 0
                    val key = DependencyKey(provided, !isValue)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val group = nodesByKey[key]!!
                    // The flag is part of the key, so only another componentType 0 provider can
                    // share a group with a componentType 0 one; that case is passed to a_2.n with
                    // the type and the method returns before the cycle check.
                    if (!group.isEmpty() && isValue) {
                        androidx.recyclerview.widget.a_2.n("Multiple components provide ", provided, ".")
                        return
                    }
                    group.add(node)
                }
            }
            for (group in nodesByKey.values) {
                for (node in group) {
                    // Only dependencies whose c field is 0 create edges; the provider group is
                    // looked up with the flag set when b equals 2, and a dependency with no
                    // providers is skipped.
                    for (dependency in node.component.dependencies as Set<j3.h_2>) {
                        if (dependency.c == 0) {
                            val providers =
                                nodesByKey[DependencyKey(dependency.a, dependency.b == 2)] ?: continue
                            for (provider in providers) {
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentNode>()
            for (group in nodesByKey.values) {
                allNodes.addAll(group)
            }
            // Roots are nodes nothing depends on; the loop below peels roots and promotes any
            // dependency whose last dependent was removed, a Kahn-style topological sort.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                // sorted counts peeled nodes; nodes on a cycle keep at least one dependent and are
                // never peeled.
                sorted++
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // Passes when the number of peeled nodes equals the number of components.
            if (sorted == componentList.size) {
                return
            }
            // Lists nodes that still have both dependents and dependencies left; a node with only
            // one side left out of the peeling is not named in the message.
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cycle.add(node.component)
                }
            }
            throw DependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 10)
        }

        @JvmStatic
        fun disconnectQuietly(conn: HttpURLConnection?) {
            if (conn == null) return
            try {
                BidMachineNetworkBridge.httpUrlConnectionDisconnect(conn)
            } catch (_: Throwable) {
            }
        }

        @JvmStatic
        fun divideCeiling(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                // Same message as Kotlin's own Int division by zero.
                throw ArithmeticException("/ by zero")
            }
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // The xor of dividend and divisor has its sign bit set only when their signs
                // differ, so signum is -1 then and 1 otherwise.
                val signum = ((dividend xor divisor) shr 31) or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        RoundingChecks.checkNoRemainder(remainder == 0)
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        comparison > 0
                    }
                    else -> {
                        okio.a_2.l()
                        return 0
                    }
                }
                if (increment) {
                    quotient += signum
                }
            }
            return quotient
        }

        @JvmStatic
        fun encodePrice(price: Waterfall.Result.EstimatedPrice?): String? {
            if (price == null) {
                return null
            }
            return runCatching { Base64.encodeToString(price.toByteArray(), Base64.NO_WRAP) }.getOrNull()
        }

        @JvmStatic
        fun throwUnknownSubtype(serializer: SubtypeSerializer, reader: ValueReader, className: String?) {
            reader.module()
            val baseClass = serializer.baseClass
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1)
            SerializationErrors.throwSubtypeNotRegistered(className, baseClass)
            throw NullPointerException()
        }

        @JvmStatic
        fun throwUnregisteredSubtype(serializer: SubtypeSerializer, writer: ValueWriter, value: Any) {
            writer.module()
            val baseClass = serializer.baseClass
            if (baseClass.isInstance(value)) {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1)
            }
            val actualClass = value.javaClass.kotlin
            val name = actualClass.simpleName
            SerializationErrors.throwSubtypeNotRegistered(name ?: actualClass.toString(), baseClass)
            throw NullPointerException()
        }

        @JvmStatic
        fun checkManifests(name: String) {
            var loaded = manifests
            if (loaded == null) {
                // A failure while obtaining the iterator is rethrown as ServiceConfigurationError
                // carrying the original cause.
                val iterator: Iterator<Manifest> = try {
                    Arrays.asList(*emptyArray<Manifest>()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                loaded = buildList {
                    while (iterator.hasNext()) {
                        add(iterator.next())
                    }
                }
                manifests = loaded
            }
            if (loaded.size <= 1) {
                if (loaded.size != 1) {
                    return
                }
                okio.a_2.p()
                return
            }
            Errors.throwIllegalState(
                "More then one manifest found: " + loaded.joinToString(transform = ManifestNamer.INSTANCE)
            )
        }

        @JvmStatic
        fun getStringResource(context: Context, resourceName: String): String? {
            val packageName = context.packageName
            val resources: Resources = context.resources
            val id = resources.getIdentifier(resourceName, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name, which becomes a null
            // result instead of a lookup exception.
            if (id == 0) return null
            return resources.getString(id)
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun maxValue(vararg values: Long): Long {
            Preconditions.checkArgument(values.size > 0)
            var result = values[0]
            for (i in 1 until values.size) {
                val candidate = values[i]
                if (candidate > result) {
                    result = candidate
                }
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun ensureDirectory(dir: File) {
            if (dir.exists()) {
                if (!dir.isDirectory) {
                    Errors.throwFileException(dir, " is not a directory")
                    return
                }
            } else {
                if (!dir.mkdirs()) {
                    Errors.throwIOException("Can't create $dir")
                    return
                }
            }
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        fun timestampFromMillis(millis: Long): Timestamp {
            return Timestamp.newBuilder()
                .setSeconds(millis / 1000)
                .setNanos((millis % 1000).toInt() * 1000000)
                .build()
        }
    }
}
