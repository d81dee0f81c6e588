/*
 * Combines two unrelated jobs: an abstract encoder base whose element writes all funnel into one
 * overridable hook that rejects values by default, and a companion of static helpers. The
 * encoder's per-element methods first call beforeElement with the descriptor and index, then the
 * matching single-value method, which reaches encodeValue unless a subclass overrides it. The
 * companion converts rendering protobuf buckets and tasks into model objects and back, fills
 * privacy protobuf builders, applies RelativeLayout rules to widget views, and reads device
 * properties, files, reflection data and subtitle styles. The helpers share no state.
 */
package app.util.codec

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import androidx.exifinterface.media.ExifInterface
import com.bytedance.sdk.openadsdk.fpz.rz
import com.explorestack.protobuf.adcom.ConnectionType
import com.google.android.gms.internal.ads.r4
import com.google.android.gms.internal.play_billing.c1_2
import io.bidmachine.AdsFormat
import io.bidmachine.RenderingUtils
import io.bidmachine.internal.RestrictionStrictness
import io.bidmachine.internal.g0
import io.bidmachine.media3.common.f0_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.protobuf.sdk.Regs
import io.bidmachine.protobuf.sdk.RestrictionKind
import io.bidmachine.protobuf.sdk.RestrictionMode
import io.bidmachine.rendering.model.a0_2
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import io.bidmachine.rendering.model.b0_2
import io.bidmachine.rendering.model.d0
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.rendering.model.AnchorTarget
import io.bidmachine.rendering.model.MediaRequest
import io.bidmachine.rendering.model.MediaLoadType
import io.bidmachine.rendering.model.ElementLayout
import io.bidmachine.util.ThreadUtils
import io.bidmachine.util.r
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import java.util.logging.Logger
import k7.b
import k7.d
import l7.b1_2
import m7.k_2
import m7.q_2
import org.json.JSONObject
import games.IgniteVersion
import app.helpers.SharedHelpers
import app.helpers.SharedHelpers.Companion.toBoolValue
import app.helpers.SharedHelpers.Companion.toStringValue
import t1.e
import t1.f_2
import kotlin.time.DurationUnit
import serialization.KSerializer
import kotlin.time.toDuration

/**
 * Encoder that rejects every value unless a subclass handles it; the companion holds
 * assorted static helpers.
 */
abstract class CloseableUtils : d, b {

    /**
     * Every element write in this class follows the same two steps: beforeElement sees the
     * descriptor and index first, then the plain value method runs, so a subclass can track
     * position in a single override.
     */
    override fun w(descriptor: l7.g1, index: Int, value: Byte) {
        beforeElement(descriptor, index)
        f(value)
    }

    override fun p(descriptor: l7.g1, index: Int, value: Char) {
        beforeElement(descriptor, index)
        v(value)
    }

    /**
     * A subclass that overrides only encodeValue still receives the bare Long here, because m
     * routes to encodeValue by default.
     */
    override fun l(descriptor: j7.e, index: Int, value: Long) {
        beforeElement(descriptor, index)
        m(value)
    }

    override fun k(descriptor: l7.g1, index: Int, value: Short) {
        beforeElement(descriptor, index)
        r(value)
    }

    /**
     * Unlike its siblings, the element index comes first and the Int value second, with the
     * descriptor last; beforeElement gets index, and A gets index1.
     */
    override fun j(index: Int, index1: Int, descriptor: j7.e) {
        beforeElement(descriptor, index)
        A(index1)
    }

    override fun y(descriptor: j7.e, index: Int, value: Double) {
        beforeElement(descriptor, index)
        e(value)
    }

    override fun i(descriptor: j7.e, index: Int, value: Float) {
        beforeElement(descriptor, index)
        u(value)
    }

    override fun n(descriptor: j7.e, index: Int, value: Boolean) {
        beforeElement(descriptor, index)
        s(value)
    }

    /**
     * Returns the encoder for an inline element: C receives the element's own descriptor from
     * descriptor.g(index), and the default C returns this same encoder.
     */
    override fun x(descriptor: l7.g1, index: Int): d {
        beforeElement(descriptor, index)
        return C(descriptor.g(index))
    }

    override fun o(descriptor: j7.e, index: Int, value: String) {
        beforeElement(descriptor, index)
        E(value)
    }

    /**
     * Hands the value to g with its serializer, which decides how the value is written; nothing
     * here checks for null.
     */
    override fun h(descriptor: j7.e, index: Int, serializer: h7.b, value: Any?) {
        beforeElement(descriptor, index)
        g(serializer, value)
    }

    /**
     * When serializer.descriptor.b() is true, the value goes to g even if it is null. Otherwise a
     * null value reaches q(), which throws by default, and a non-null value goes to g like any
     * other element.
     */
    override fun D(descriptor: j7.e, index: Int, serializer: h7.b, value: Any?) {
        beforeElement(descriptor, index)
        if (serializer.descriptor.b()) {
            g(serializer, value)
        } else if (value == null) {
            q()
        } else {
            g(serializer, value)
        }
    }

    /**
     * Any subclass that must write nulls has to override q; every nullable path in D that skips
     * the serializer ends here.
     */
    override fun q() {
        throw h7.g_2("'null' is not supported by default")
    }

    /**
     * Ending a structure needs no action by default, since d returns this encoder and no nested
     * state is opened.
     */
    override fun b(descriptor: j7.e) {}

    /**
     * Inline values are written by this same encoder, so they pass through the same encodeValue
     * hook.
     */
    override fun C(descriptor: j7.e): d {
        return this
    }

    /**
     * All primitive and String writers below delegate to encodeValue, which throws unless
     * overridden, so an encoder that overrides nothing rejects every value.
     */
    override fun s(value: Boolean) = encodeValue(value)

    override fun f(value: Byte) = encodeValue(value)

    override fun r(value: Short) = encodeValue(value)

    override fun v(value: Char) = encodeValue(value)

    override fun A(value: Int) = encodeValue(value)

    /**
     * Writes the element index as an Int through encodeValue; the descriptor is ignored.
     */
    override fun z(descriptor: j7.e, index: Int) = encodeValue(index)

    override fun m(value: Long) = encodeValue(value)

    override fun u(value: Float) = encodeValue(value)

    override fun e(value: Double) = encodeValue(value)

    /**
     * Opening a composite returns this encoder, so element writes share the encoder's state with
     * top-level writes.
     */
    override fun d(descriptor: j7.e): b {
        return this
    }

    override fun E(value: String) = encodeValue(value)

    /**
     * Hook called before each element write, with the descriptor and the element index; the
     * default does nothing.
     */
    open fun beforeElement(descriptor: j7.e, index: Int) {}

    /**
     * Default sink for every value; the message names the value's class and this encoder's class,
     * for example a Long passed to a subclass named Foo mentions both Long and Foo.
     */
    open fun encodeValue(value: Any) {
        throw h7.g_2("Non-serializable " + value::class + " is not supported by " + this::class + " encoder")
    }

    /**
     * Implementations receive the raw list with no element type; what they keep is up to them.
     */
    abstract fun registerItems(items: ArrayList<*>)

    /**
     * resolveOrDefault relies on a null return here to mean unresolved.
     */
    abstract fun resolveValue(ref: Any?): Any?

    abstract fun resolveNamedValue(refName: String): Any?

    fun resolveOrDefault(args: Any?, defaultValue: Any?): Any? {
        // A null args skips resolveValue entirely, and a non-null args that resolves to null is
        // also replaced by defaultValue; for example args "x" resolving to null with default 5
        // returns 5.
        val resLink = args?.let { resolveValue(it) }
        val arg = resLink ?: defaultValue
        return arg
    }

    companion object {
        /**
         * Picks the first url whose file extension matches the stream extension; without one,
         * all urls are preloaded.
         */
        @JvmStatic
        fun selectStreamSource(list: List<*>): MediaRequest? {
            // Null entries and entries whose toString is empty are dropped before any matching, so
            // a list of only nulls and empty strings returns null.
            val urls = list.asSequence().mapNotNull { it?.toString() }.filter { it.isNotEmpty() }.toList()
            if (urls.isEmpty()) {
                return null
            }
            var streamLink: Any? = null
            for (url in urls) {
                // Each entry is already a String after the map step, so this cast cannot fail.
                val candidate = url as String
                val matches = try {
                    MimeTypeMap.getFileExtensionFromUrl(candidate).equals("", ignoreCase = true)
                } catch (e: Throwable) {
                    false
                }
                if (matches) {
                    // The first match wins; later urls are not checked.
                    streamLink = url
                    break
                }
            }
            val stream = streamLink as String?
            return if (stream != null) {
                MediaRequest(
                    listOf(stream),
                    MediaLoadType.STREAM
                )
            } else {
                MediaRequest(
                    urls,
                    MediaLoadType.PRELOAD
                )
            }
        }

        /** Escapes bytes the way a C string literal would show them. */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            // The capacity is only the minimum; escaped bytes grow the builder past bytes.size.
            val builder = StringBuilder(bytes.size)
            for (byte in bytes) {
                // Bytes are signed, so values 128 to 255 arrive as -128 to -1 and fail the 32..126
                // printable test, taking the octal path.
                val value = byte.toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII other than the quote, apostrophe and backslash cases
                        // above is copied unchanged.
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            // Writes a three-digit octal escape from bits 7-6, 5-3 and 2-0; for
                            // byte -1 the masks give 3, 7 and 7, producing \377, and byte 0 gives
                            // \000. The mask on the first digit keeps sign-extended bits out.
                            builder.append('\\')
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun wrapSerializable(value: t1.e) = when (value) {
            is t1.g_2 -> {
                value
            }
            is f_2 -> {
                value
            }
            is Serializable -> {
                f_2(value)
            }
            else -> {
                t1.g_2(value)
            }
        }

        @JvmStatic
        fun compareAndSetLoop(
            updater: AtomicReferenceFieldUpdater<c1_2, Any?>,
            target: c1_2,
            expected: Any?,
            newValue: Any?
        ): Boolean {
            // Retries compareAndSet while the field still holds expected, and returns false as
            // soon as another thread has stored a different value.
            do {
                if (updater.compareAndSet(target, expected, newValue)) {
                    return true
                }
            } while (updater.get(target) === expected || updater.get(target) === expected)
            return false
        }

        /** Replaces each "%s" with the next argument; leftover arguments are appended in brackets. */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Reserves 16 characters per argument as a guess; the builder grows if arguments are
            // longer.
            val builder = StringBuilder(template.length + args.size * 16)
            var index = 0
            var start = 0
            // Stops at whichever runs out first, placeholders or arguments; for example ("a %s b
            // %s", 1) gives "a 1 b %s" because the second placeholder has no argument.
            while (index < args.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(lenientToString(args[index]))
                start = placeholder + 2
                index++
            }
            // Copies the template tail after the last replaced placeholder, including any
            // unreplaced "%s".
            builder.append(template, start, template.length)
            // Extra arguments are listed after the text; ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
            if (index < args.size) {
                var separator = " ["
                while (index < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[index]))
                    index++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(value: Any?): String {
            // Null is rendered as the text null instead of throwing.
            if (value == null) {
                return "null"
            }
            return try {
                value.toString()
            } catch (e: Exception) {
                // When toString throws, the fallback is built from the class name and identity
                // hash code, so it does not call toString on the object again.
                val objectName = androidx.activity.a_2.o(
                    value.javaClass.name, "@",
                    Integer.toHexString(System.identityHashCode(value))
                )
                // The failure is logged at WARNING with the exception attached; the returned text
                // also contains the exception's class name, so formatting still completes.
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectName, e
                    )
                androidx.exifinterface.media.a_2.n("<", objectName, " threw ", e.javaClass.name, ">")
            }
        }

        /**
         * A null link returns null without calling resolveNamedValue.
         */
        @JvmStatic
        fun getValueOrNull(renderer: CloseableUtils, link: String?): Any? =
            link?.let { renderer.resolveNamedValue(it) }

        @JvmStatic
        fun convertBuckets(list: List<Rendering.Phase.Event.TaskBucket>): ArrayList<a0_2> {
            // Buckets are converted in input order; skipped buckets leave no placeholder.
            val listTaskBucket = ArrayList<a0_2>()
            for (bucket in list) {
                // A bucket equal to the protobuf default instance carries no data and is dropped.
                if (bucket == Rendering.Phase.Event.TaskBucket.getDefaultInstance()) continue
                val mode =
                    r.g(ExecutionMode.values(), bucket.mode.lowercase()) as ExecutionMode? ?: ExecutionMode.Parallel
                val stateIdsTarget = bucket.stateGroupsList.toList()
                val beforeActionsList =
                    convertTasks(bucket.beforeTasksList, null)
                val animationTimingValue = bucket.animationTiming
                // "<millis>:<interpolator>", e.g. "300:ease-in-out"
                val animation: r4? = if (animationTimingValue.isEmpty()) {
                    null
                } else {
                    val parts = animationTimingValue.split(":")
                    // The part before the first colon is trimmed and passed to r.K; if that gives
                    // null, the problem is logged and the bucket has no animation, even if an
                    // interpolator was named.
                    val duration = parts.getOrNull(0)
                        ?.trim()
                        ?.let { r.K(it) }
                        ?.toDuration(DurationUnit.MILLISECONDS)
                    if (duration == null) {
                        io.bidmachine.core.a_2.e(
                            io.bidmachine.ads.networks.adaptiverendering.e(animationTimingValue, 2)
                        )
                        null
                    } else {
                        val interpolator = parts.getOrNull(1)?.trim()?.let { raw ->
                            val lower = raw.lowercase()
                            // Anything from the first "(" on is dropped, so
                            // "ease-in-out(0.4,0,0.2,1)" yields the token "ease-in-out".
                            val endIndex = lower.indexOf("(")
                            val token = if (endIndex == -1) {
                                lower
                            } else {
                                lower.substring(0, endIndex).trim()
                            }
                            when (token) {
                                "ease-in-out" -> {
                                    io.bidmachine.media3.exoplayer.source.chunk.k_2(10)
                                }
                                "ease-out" -> {
                                    io.bidmachine.media3.exoplayer.trackselection.b(10)
                                }
                                "linear" -> {
                                    io.bidmachine.media3.exoplayer.source.chunk.k_2(11)
                                }
                                "ease-in" -> {
                                    io.bidmachine.media3.exoplayer.trackselection.b(9)
                                }
                                else -> {
                                    io.bidmachine.core.a_2.e(g0(token, lower, 3))
                                    null
                                }
                            }
                        } ?: io.bidmachine.media3.exoplayer.trackselection.b(10)
                        // Example: "300:ease-in-out" gives a 300 ms animation with the ease-in-out
                        // interpolator.
                        r4(interpolator, duration.inWholeMilliseconds)
                    }
                }
                val actionsList =
                    convertTasks(bucket.tasksList, animation)
                val afterActionsList =
                    convertTasks(bucket.afterTasksList, null)
                // The raw timing text is kept alongside the parsed animation, including text that
                // failed to parse.
                val animationTiming = bucket.animationTiming

                listTaskBucket.add(
                    a0_2(
                        mode,
                        stateIdsTarget,
                        beforeActionsList,
                        actionsList,
                        afterActionsList,
                        animationTiming
                    )
                )
            }

            return listTaskBucket
        }

        @JvmStatic
        fun convertTasks(
            list: List<Rendering.Phase.Event.Task>,
            animation: r4?
        ): ArrayList<b0_2> {
            // Tasks keep input order; dropped tasks leave no gap.
            val list1 = ArrayList<b0_2>()

            for (protoTask in list) {
                // A task equal to the protobuf default instance is skipped before its name is
                // examined.
                if (protoTask == Rendering.Phase.Event.Task.getDefaultInstance()) continue

                val name = protoTask.name

                // Each known TaskName maps to one d0 value; a null name is skipped silently, while
                // an unrecognised name is logged and then skipped by the continue below.
                val d_1 = when (name) {
                    TaskName.TASK_NAME_START -> d0.Start
                    TaskName.TASK_NAME_MUTE -> d0.Mute
                    TaskName.TASK_NAME_UNMUTE -> d0.UnMute
                    TaskName.TASK_NAME_TRACK -> d0.Track
                    TaskName.TASK_NAME_CLOSE -> d0.Close
                    TaskName.TASK_NAME_SKIP -> d0.Skip
                    TaskName.TASK_NAME_OPEN -> d0.Open
                    TaskName.TASK_NAME_SHOW -> d0.Show
                    TaskName.TASK_NAME_HIDE -> d0.Hide
                    TaskName.TASK_NAME_PROGRESS -> d0.Progress
                    TaskName.TASK_NAME_SCHEDULE -> d0.Schedule
                    TaskName.TASK_NAME_LOCK_VISIBILITY -> d0.LockVisibility
                    TaskName.TASK_NAME_UNLOCK_VISIBILITY -> d0.UnlockVisibility
                    TaskName.TASK_NAME_NOTIFY_OPEN -> d0.NotifyOpen
                    TaskName.TASK_NAME_SIMULATE_CLICK -> d0.SimulateClick
                    TaskName.TASK_NAME_PRIVACY_SHEET -> d0.OpenPrivacySheet
                    TaskName.TASK_NAME_REPEAT -> d0.Repeat
                    TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> d0.ToggleStateGroups
                    TaskName.TASK_NAME_EXPAND -> d0.Expand
                    TaskName.TASK_NAME_COLLAPSE -> d0.Collapse
                    TaskName.TASK_NAME_REQUEST_PERMISSION -> d0.RequestPermission
                    TaskName.TASK_NAME_REPORT_CLICK -> d0.ReportClick
                    TaskName.TASK_NAME_PLAY -> d0.Play
                    TaskName.TASK_NAME_PAUSE -> d0.Pause
                    TaskName.TASK_NAME_CHANGE_LAYOUT -> d0.ChangeLayout
                    TaskName.TASK_NAME_CHANGE_ACTIVITY -> d0.ChangeActivity
                    null -> null
                    else -> {
                        io.bidmachine.core.a_2.e(a5.a_2(name, 18))
                        null
                    }
                } ?: continue

                // Target and value are copied unchanged from the protobuf.
                val target = protoTask.target
                val value = protoTask.value

                // Effects are written as "slide:<side>:<type>+fade+layout"
                val animations = if (animation != null) {
                    val effects = ArrayList<Any>()
                    // The effect list is lowercased and split on "+"; an empty string still yields
                    // one empty token, which reaches the unknown-type branch, is logged, and
                    // leaves no effect.
                    for (inst in protoTask.animationEffect.lowercase().split("+")) {
                        val effectText = inst.lowercase()
                        val parts = effectText.split(":")
                        val effect: Any? = if (parts.isEmpty()) {
                            io.bidmachine.core.a_2.e(
                                io.bidmachine.ads.networks.adaptiverendering.e(effectText, 3)
                            )
                            null
                        } else {
                            val type = parts[0]
                            when (type) {
                                "slide" -> {
                                    // A slide needs a direction and a target, so fewer than three
                                    // colon parts are logged and the slide is dropped; parts
                                    // beyond the third are ignored.
                                    if (parts.size >= 3) {
                                        val side = parts[1]
                                        // The direction is looked up by r.g among SlideDirection
                                        // values; a null result drops the slide and logs the
                                        // direction text.
                                        val sideType = r.g(
                                            io.bidmachine.rendering.model.animation.effect.SlideDirection.values(),
                                            side
                                        ) as io.bidmachine.rendering.model.animation.effect.SlideDirection?

                                        if (sideType != null) {
                                            val layoutType = parts[2]
                                            // The target is looked up the same way among
                                            // EffectTarget values; a null result drops the slide
                                            // and logs the target text.
                                            val layoutType1 = r.g(
                                                io.bidmachine.rendering.model.animation.effect.EffectTarget.values(),
                                                layoutType
                                            ) as io.bidmachine.rendering.model.animation.effect.EffectTarget?

                                            if (layoutType1 != null) {
                                                SlideEffect(
                                                    sideType,
                                                    layoutType1
                                                )
                                            } else {
                                                io.bidmachine.core.a_2.e(g0(layoutType, effectText, 2))
                                                null
                                            }
                                        } else {
                                            io.bidmachine.core.a_2.e(g0(side, effectText, 1))
                                            null
                                        }
                                    } else {
                                        io.bidmachine.core.a_2.e(g0(type, effectText, 0))
                                        null
                                    }
                                }
                                "layout" -> {
                                    io.bidmachine.rendering.model.animation.effect.NoneEffect()
                                }
                                "fade" -> {
                                    // Fade is always created with alpha 1.0; the text cannot set
                                    // it.
                                    io.bidmachine.rendering.model.animation.effect.FadeEffect().apply {
                                        alpha = 1.0f
                                    }
                                }
                                else -> {
                                    io.bidmachine.core.a_2.e(
                                        io.bidmachine.ads.networks.adaptiverendering.e(type, 4)
                                    )
                                    null
                                }
                            }
                        }
                        // Invalid effects are dropped one by one, so
                        // "slide:<side>:<target>+bogus+fade" still yields the slide and the fade
                        // when both resolve.
                        if (effect != null) {
                            effects.add(effect)
                        }
                    }
                    // If no effect survives, the task carries no animation, even though the bucket
                    // had one.
                    if (effects.isEmpty()) {
                        null
                    } else {
                        io.bidmachine.media3.exoplayer.mediacodec.b(animation, effects)
                    }
                } else {
                    null
                }

                // The d0 value, target, value and optional animation become one model action.
                val action = b0_2(
                    d_1,
                    target,
                    value,
                    animations
                )
                list1.add(action)
            }

            return list1
        }

        @JvmStatic
        fun toProtoTasks(
            list: List<b0_2>
        ): ArrayList<Rendering.Phase.Event.Task>? {
            // The list is sized to the input, assuming every action converts.
            val result = ArrayList<Rendering.Phase.Event.Task>(list.size)
            for (action in list) {
                // Reverses the mapping used by convertTasks. An unmapped value calls
                // UnreachableBranch.fail and, if that returns, discards the whole list and returns
                // null instead of skipping one item.
                val name = when (action.a) {
                    d0.Start -> TaskName.TASK_NAME_START
                    d0.Mute -> TaskName.TASK_NAME_MUTE
                    d0.UnMute -> TaskName.TASK_NAME_UNMUTE
                    d0.Track -> TaskName.TASK_NAME_TRACK
                    d0.Close -> TaskName.TASK_NAME_CLOSE
                    d0.Skip -> TaskName.TASK_NAME_SKIP
                    d0.Open -> TaskName.TASK_NAME_OPEN
                    d0.Show -> TaskName.TASK_NAME_SHOW
                    d0.Hide -> TaskName.TASK_NAME_HIDE
                    d0.Progress -> TaskName.TASK_NAME_PROGRESS
                    d0.Schedule -> TaskName.TASK_NAME_SCHEDULE
                    d0.NotifyOpen -> TaskName.TASK_NAME_NOTIFY_OPEN
                    d0.LockVisibility -> TaskName.TASK_NAME_LOCK_VISIBILITY
                    d0.UnlockVisibility -> TaskName.TASK_NAME_UNLOCK_VISIBILITY
                    d0.Repeat -> TaskName.TASK_NAME_REPEAT
                    d0.SimulateClick -> TaskName.TASK_NAME_SIMULATE_CLICK
                    d0.OpenPrivacySheet -> TaskName.TASK_NAME_PRIVACY_SHEET
                    d0.ToggleStateGroups -> TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                    d0.Expand -> TaskName.TASK_NAME_EXPAND
                    d0.Collapse -> TaskName.TASK_NAME_COLLAPSE
                    d0.ReportClick -> TaskName.TASK_NAME_REPORT_CLICK
                    d0.Play -> TaskName.TASK_NAME_PLAY
                    d0.Pause -> TaskName.TASK_NAME_PAUSE
                    d0.RequestPermission -> TaskName.TASK_NAME_REQUEST_PERMISSION
                    d0.ChangeLayout -> TaskName.TASK_NAME_CHANGE_LAYOUT
                    d0.ChangeActivity -> TaskName.TASK_NAME_CHANGE_ACTIVITY
                    else -> {
                        io.bidmachine.ads.networks.adaptiverendering.UnreachableBranch.fail()
                        return null
                    }
                }

                val protoAction = Rendering.Phase.Event.Task
                    .newBuilder()
                    .setName(name)
                    .setTarget(action.b)

                // The value is stored as its toString text; a null value leaves the proto field at
                // its default. Animation effects are not written back.
                action.c?.let {
                    protoAction.setValue(it.toString())
                }
                result.add(protoAction.build())
            }
            return result
        }

        @JvmStatic
        fun parseIgniteVersion(json: JSONObject): IgniteVersion {
            // Defaults are an empty version and no feature, which is what is returned when data or
            // its fields are missing.
            var version = ""
            var hasGetPropertyFeature = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        // A missing igniteVersion keeps the current empty default.
                        version = data.optString("igniteVersion", version)

                        if (data.has("features")) {
                            val featuresArray = data.optJSONArray("features")
                            if (featuresArray != null) {
                                // Features are scanned from the last entry back to the first,
                                // stopping at the first one whose type equals GET_PROPERTY
                                // ignoring case.
                                for (i in featuresArray.length() - 1 downTo 0) {
                                    val feature = featuresArray.optJSONObject(i)
                                    // A features entry that is not an object gives a null feature,
                                    // and calling has on it throws; the catch below logs it and
                                    // the version already read is still returned.
                                    if (feature.has("type") &&
                                        "GET_PROPERTY".equals(feature.optString("type", ""), true)
                                    ) {
                                        hasGetPropertyFeature = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse exception is logged and swallowed; the method always returns an
                // IgniteVersion.
                c0.a_2.b("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return IgniteVersion(
                hasGetPropertyFeature,
                version
            )
        }

        @JvmStatic
        fun buildRegs(
            builderReg: Regs.Builder,
            builderSignal: MaskedSignals.Builder,
            regs: io.bidmachine.internal.RestrictionSnapshot
        ) {
            // Only non-null publisher fields are set, so unset values keep the protobuf defaults
            // instead of being written as false or empty.
            val pub = regs.restrictions
            val pubBuilder = Regs.Pub.newBuilder()
            pub.consentString?.let { pubBuilder.setConsentString(it.toStringValue()) }
            pub.subjectToGdpr?.let { pubBuilder.setGdprZone(it.toBoolValue()) }
            pub.hasConsent?.let { pubBuilder.setGdprConsent(it.toBoolValue()) }
            pub.coppa?.let { pubBuilder.setCoppa(it.toBoolValue()) }
            pub.usPrivacyString?.let { pubBuilder.setCcpa(it.toStringValue()) }
            pub.gppString?.let { pubBuilder.setGpp(it.toStringValue()) }
            pub.nonPersonalizedTraffic?.let { pubBuilder.setNonPersonalized(it.toBoolValue()) }
            // An empty gppSid list is treated like null; each entry is cast to Number, so a
            // non-numeric entry throws ClassCastException out of this method.
            pub.gppSid
                ?.takeIf { it.isNotEmpty() }
                ?.forEach { v ->
                    pubBuilder.addGppSid((v as Number).toInt())
                }
            // The pub builder is attached before strictness is checked, so an early return below
            // still leaves pub and cmp set on builderReg.
            builderReg.setPub(pubBuilder)

            // The consent data goes into the CMP message: consentString and subjectToGdpr fill the
            // TCF v1 fields, tcString and gdprApplies the TCF v2 fields.
            val cmp = regs.consent
            val cmpBuilder = Regs.CMP.newBuilder()
            cmp.consentString?.let { cmpBuilder.setTcfV1String(it.toStringValue()) }
            cmp.subjectToGdpr?.let { cmpBuilder.setTcfV1Zone(it.toBoolValue()) }
            cmp.tcString?.let { cmpBuilder.setTcfV2String(it.toStringValue()) }
            cmp.gdprApplies?.let { cmpBuilder.setTcfV2Zone(it.toBoolValue()) }
            cmp.usPrivacyString?.let { cmpBuilder.setCcpa(it.toStringValue()) }
            cmp.gppString?.let { cmpBuilder.setGpp(it.toStringValue()) }
            cmp.gppSid
                ?.takeIf { it.isNotEmpty() }
                ?.forEach { v ->
                    cmpBuilder.addGppSid((v as Number).toInt())
                }
            builderReg.setCmp(cmpBuilder)

            // An unmapped strictness calls UnreachableBranch.fail and, if that returns, exits
            // before the mode, masked signals and restriction kinds are set.
            val mode = when (regs.strictness) {
                RestrictionStrictness.STRICT -> RestrictionMode.RESTRICTION_MODE_STRICT
                RestrictionStrictness.MODERATE -> RestrictionMode.RESTRICTION_MODE_MODERATE
                RestrictionStrictness.OPEN -> RestrictionMode.RESTRICTION_MODE_OPEN
                else -> {
                    io.bidmachine.ads.networks.adaptiverendering.UnreachableBranch.fail()
                    return
                }
            }
            builderReg.setPersistedMode(mode)

            // The masked-signals builder is attached as given; this method does not fill it.
            builderReg.setMaskedSignals(builderSignal)

            // An empty reasons list adds no restriction kinds.
            val restrictions = regs.reasons.takeIf { it.isNotEmpty() }
            if (restrictions != null) {
                // All reasons are converted before any is added, so an unmapped reason returns
                // before builderReg receives any kind.
                val kinds = ArrayList<RestrictionKind>(restrictions.size)
                for (restriction in restrictions) {
                    val kind = when (restriction) {
                        io.bidmachine.internal.RestrictionReason.COPPA -> RestrictionKind.RESTRICTION_KIND_COPPA
                        io.bidmachine.internal.RestrictionReason.NON_PERSONALIZED -> RestrictionKind.RESTRICTION_KIND_NON_PERSONALIZED
                        io.bidmachine.internal.RestrictionReason.GDPR_NO_CONSENT -> RestrictionKind.RESTRICTION_KIND_GDPR_NO_CONSENT
                        io.bidmachine.internal.RestrictionReason.CCPA_OPT_OUT -> RestrictionKind.RESTRICTION_KIND_CCPA_OPT_OUT
                        io.bidmachine.internal.RestrictionReason.NONE -> RestrictionKind.RESTRICTION_KIND_NONE
                        else -> {
                            io.bidmachine.ads.networks.adaptiverendering.UnreachableBranch.fail()
                            return
                        }
                    }
                    kinds.add(kind)
                }
                for (kind in kinds) {
                    builderReg.addRestrictionKinds(kind)
                }
            }
        }

        @JvmStatic
        fun applyLayout(
            containerLayout: ViewGroup?,
            container: ViewGroup?,
            deferredEvents: CopyOnWriteArrayList<*>,
            widget: io.bidmachine.rendering.internal.p_2
        ) {
            // The widget must be an adform.a_2 or the cast throws; if C() gives no view, nothing
            // is laid out or attached.
            val adForm = widget as io.bidmachine.rendering.internal.adform.a_2
            val widgetView = adForm.C() ?: return
            // Layout rules are applied before the view is attached, using adForm.f.e as the
            // layout.
            applyLayoutRules(
                adForm.f.e,
                widget,
                widgetView,
                deferredEvents
            )
            // The view is added to containerLayout with index -1 and no explicit layout params;
            // the params from applyLayoutRules are set later on the UI thread.
            io.bidmachine.util.ViewUtils.addToParent(
                widgetView,
                containerLayout, null, -1
            )
            // Errors from widget.a(container) are logged and not rethrown, so the view stays
            // attached even if this step fails.
            try {
                widget.a(container)
            } catch (th: Throwable) {
                RenderingUtils.logThrowable(th)
            }
        }

        @JvmStatic
        fun applyLayoutRules(
            layout: ElementLayout,
            renderWidget: io.bidmachine.rendering.internal.p_2,
            widgetView: View,
            deferredEvents: List<*>
        ) {
            (renderWidget as io.bidmachine.rendering.internal.adform.a_2).w = layout
            // The application context is used for the size conversions by r.f.
            val context = widgetView.context.applicationContext

            // r.f converts layout.a and layout.b; the results decide both the size and, below,
            // whether centering applies.
            val width = r.f(context, layout.a)
            val height = r.f(context, layout.b)

            // Non-positive sizes fall back to match_parent
            val params = io.bidmachine.rendering.internal.view.WeightedLayoutParams(
                if (width <= 0) -1 else width,
                if (height <= 0) -1 else height
            )
            // Weights are copied as they are; they later decide whether stretched parent alignment
            // turns into centering.
            params.horizontalWeight = layout.c
            params.verticalWeight = layout.d

            // Left and top margins are r.f of k and l; right and bottom use the negated values of
            // m and n.
            params.setMargins(
                r.f(context, layout.k),
                r.f(context, layout.l),
                -r.f(context, layout.m),
                -r.f(context, layout.n)
            )

            val top = layout.f
            val bottom = layout.h
            val centerX = layout.j
            // When r.f of layout.a is non-negative and j is present, the view is centered
            // vertically and the top and bottom anchors are skipped.
            if (r.f(context, layout.a) >= 0 && centerX != null) {
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            } else {
                // Otherwise applyAnchorRule gets the top and bottom anchors, each with three
                // integer rule codes and the deferredEvents list cast to ViewElement; the cast is
                // unchecked, so a list of another type fails only when its elements are used.
                params.applyAnchorRule(top, AnchorTarget.Top, 6, 3, 10, deferredEvents as List<io.bidmachine.rendering.internal.ViewElement>)
                params.applyAnchorRule(bottom, AnchorTarget.Bottom, 8, 2, 12, deferredEvents as List<io.bidmachine.rendering.internal.ViewElement>)
            }

            val left = layout.e
            val right = layout.g
            val centerY = layout.i
            // The horizontal pass mirrors the vertical one: r.f of layout.b and i decide
            // CENTER_HORIZONTAL, and otherwise the left and right anchors go to applyAnchorRule.
            if (r.f(context, layout.b) >= 0 && centerY != null) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            } else {
                params.applyAnchorRule(left, AnchorTarget.Left, 5, 1, 9, deferredEvents as List<io.bidmachine.rendering.internal.ViewElement>)
                params.applyAnchorRule(right, AnchorTarget.Right, 7, 0, 11, deferredEvents as List<io.bidmachine.rendering.internal.ViewElement>)
            }

            // Reads the rules after all anchors have been applied, so the checks below see their
            // combined result.
            val cachedRules = params.rules
            // If a weighted or sized view is aligned to both parent left and parent right (both
            // rules equal -1), those two rules are swapped for CENTER_HORIZONTAL so the view keeps
            // its width and is centered instead of stretched.
            if ((params.horizontalWeight > 0.0f || params.baseWidth > 0) &&
                cachedRules[RelativeLayout.ALIGN_PARENT_LEFT] == -1 &&
                cachedRules[RelativeLayout.ALIGN_PARENT_RIGHT] == -1
            ) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }

            // The vertical counterpart: alignment to both parent top and bottom becomes
            // CENTER_VERTICAL when a vertical weight or base height is set.
            if ((params.verticalWeight > 0.0f || params.baseHeight > 0) &&
                cachedRules[RelativeLayout.ALIGN_PARENT_TOP] == -1 &&
                cachedRules[RelativeLayout.ALIGN_PARENT_BOTTOM] == -1
            ) {
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            // Assigning the params is posted to the UI thread, so callers off that thread can use
            // this method; the view may not show the new layout when the method returns.
            ThreadUtils.runOnUiThread { widgetView.layoutParams = params }
        }

        @JvmStatic
        fun asJsonDecoder(decoder: k7.c_2): k_2? {
            // Returns the decoder itself when it is a k_2; otherwise the helper is called with the
            // decoder's class and message, and null is returned if it does not throw.
            val jsonDecoder = decoder as? k_2
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            androidx.recyclerview.widget.a_2.f(
                decoder::class,
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
            )
            return null
        }

        @JvmStatic
        fun asJsonEncoder(encoder: d): q_2? {
            // Mirrors asJsonDecoder for encoders, checking for q_2.
            val jsonEncoder = encoder as? q_2
            if (jsonEncoder != null) {
                return jsonEncoder
            }
            androidx.recyclerview.widget.a_2.f(
                encoder::class,
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
            )
            return null
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler returns null without creating a proxy.
            if (handler == null) {
                return null
            }
            // The proxy implements only the given interface and is loaded with this class's class
            // loader; type.cast throws if type is not an interface the proxy implements.
            return type.cast(
                Proxy.newProxyInstance(CloseableUtils::class.java.classLoader, arrayOf(type), handler)
            )
        }

        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                // Example: checkNonNegative(-1, "count") throws with the message "count (-1) must
                // be >= 0"; zero passes.
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun checkRoundingUnnecessary(condition: Boolean) {
            // Throws ArithmeticException when condition is false.
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /** Closes [closeable], attaching a close failure to [cause] when there is one. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable is a no-op.
            if (closeable != null) {
                // With no pending cause, a close failure propagates to the caller.
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    // With a pending cause, a close failure is added to it as suppressed, so the
                    // original exception is the one still thrown.
                    cause.addSuppressed(e)
                }
            }
        }

        @JvmStatic
        fun coerceInUnit(value: Double): Double {
            // Clamps to [0, 1]; NaN fails both comparisons and is returned unchanged.
            if (value < 0.0) {
                return 0.0
            }
            if (value > 1.0) {
                return 1.0
            }
            return value
        }

        @JvmStatic
        fun coerceFromZero(value: Float, maximum: Float): Float {
            // A negative maximum leaves the range empty and throws before the value is examined.
            if (0.0f > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum 0.0."
                )
            }
            // Example: coerceFromZero(5f, 3f) returns 3f and coerceFromZero(-1f, 3f) returns 0f;
            // NaN is returned unchanged.
            if (value < 0.0f) {
                return 0.0f
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceIn(value: Int, minimum: Int, maximum: Int): Int {
            // The range is validated first, so coerceIn(5, 3, 1) throws instead of returning a
            // bound.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceIn(value: Long, minimum: Long, maximum: Long): Long {
            // Example: coerceIn(10L, 0L, 5L) returns 5 and coerceIn(-2L, 0L, 5L) returns 0.
            if (minimum <= maximum) {
                if (value < minimum) {
                    return minimum
                }
                if (value > maximum) {
                    return maximum
                }
                return value
            }
            // An empty range passes its message to m8.a_2.z; if that returns, the method returns
            // 0.
            m8.a_2.z(
                androidx.work.a_2.q(
                    androidx.activity.a_2.t(
                        maximum, "Cannot coerce value to an empty range: maximum ",
                        " is less than minimum "
                    ), minimum, '.'
                )
            )
            return 0L
        }

        @JvmStatic
        fun coerceIn(value: Long, range: LongRange): Long {
            val last = range.last
            val first = range.first
            // An empty range such as 5..1 throws; first and last are read before this check but
            // not used when it fails.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (value < first) {
                return first
            }
            // Example: coerceIn(7L, 1L..5L) returns 5.
            return if (value > last) last else value
        }

        @JvmStatic
        fun parseGamUnits(json: JSONObject): io.bidmachine.ads.networks.gam.k_2? {
            try {
                // getString throws for a missing format, ad_unit_id or units key; the outer catch
                // turns any such failure into a null result.
                val format = AdsFormat.byRemoteName(json.getString("format"))
                // An unrecognised format name gives null, and the method returns null.
                if (format != null) {
                    val adUnitId = json.getString("ad_unit_id")
                    val list = ArrayList<io.bidmachine.ads.networks.gam.l_2?>()
                    val units = json.getJSONArray("units")
                    for (i in 0 until units.length()) {
                        val obj = units.getJSONObject(i)
                        // Each unit is parsed on its own; a unit that throws, has an empty map, or
                        // lacks a non-empty score or price becomes a null entry instead of failing
                        // the whole list.
                        val unit = try {
                            val map = io.bidmachine.core.k_2.m(obj)
                            if (map.isEmpty()) {
                                null
                            } else {
                                val score = map["score"] as String?
                                if (TextUtils.isEmpty(score)) {
                                    null
                                } else {
                                    val price = map["price"] as String?
                                    if (TextUtils.isEmpty(price)) {
                                        null
                                    } else {
                                        // score and price are parsed as Float; a non-numeric
                                        // string throws, which the inner catch turns into a null
                                        // entry.
                                        io.bidmachine.ads.networks.gam.l_2(
                                            adUnitId,
                                            score!!.toFloat(),
                                            price!!.toFloat(),
                                            map
                                        )
                                    }
                                }
                            }
                        } catch (ignore: Throwable) {
                            null
                        }
                        // Null entries are kept, so the list has one entry per JSON unit in order.
                        list.add(unit)
                    }
                    // The list is non-empty whenever units had any element, even if every entry is
                    // null; an empty units array returns null.
                    if (list.isNotEmpty()) {
                        // cache_size defaults to 2 when absent or not numeric.
                        val cacheSize = json.optInt("cache_size", 2)
                        return io.bidmachine.ads.networks.gam.k_2(
                            format,
                            list,
                            cacheSize
                        )
                    }
                }
            } catch (ignore: Throwable) {
            }
            return null
        }

        @JvmStatic
        fun createParentDirs(file: File) {
            // The canonical path is used, so relative paths and ".." parts are resolved before the
            // parent is found; a file with no parent directory needs nothing.
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                // mkdirs may fail quietly, so the result is checked with isDirectory, which is
                // also true when the directory already existed.
                parentFile.mkdirs()
                if (!parentFile.isDirectory) {
                    m8.a_2.B(androidx.activity.a_2.l(file, "Unable to create parent directories of "))
                    return
                }
            }
        }

        /** Decodes the image and rotates it according to its EXIF orientation. */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(data: ByteArray, length: Int): Bitmap {
            var rotation = 0
            // Only the first length bytes are decoded; a null decode result throws before EXIF is
            // read.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw f0_2.b(IllegalStateException(), "Could not decode image data")
            // EXIF is read from the whole array, not just the first length bytes.
            val exif = ByteArrayInputStream(data).use { ExifInterface(it) }
            // Orientations are grouped by rotation only: 3 and 4 become 180, 5 and 8 become 270, 6
            // and 7 become 90, and anything else leaves the bitmap as decoded. No flip is applied.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // A rotated copy is created with filtering off; the original decoded bitmap is not
                // returned in that case.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun <E : Enum<E>> entriesOf(entries: Array<E>): List<E> {
            // asList wraps the array, so changes to the array show through the list.
            return entries.asList()
        }

        /** Reads a declared field, searching the superclasses when the class lacks it. */
        @JvmStatic
        fun getFieldValue(target: Any?, type: Class<*>, name: String): Any? {
            return try {
                // getDeclaredField looks only in the given class, so inherited fields need the
                // recursion below.
                val declaredField: Field = type.getDeclaredField(name)
                declaredField.isAccessible = true
                // A null target works only for static fields; for an instance field it throws and
                // the search moves on.
                declaredField.get(target)
            } catch (e: Throwable) {
                // Any failure, whether the field is missing, access is denied or the target is
                // wrong, moves the search to the superclass; once there is none, null is returned.
                val superclass = type.superclass ?: return null
                getFieldValue(target, superclass, name)
            }
        }

        /** Follows a chain of field names starting at [target]. */
        @JvmStatic
        fun getFieldPath(names: Array<String>, target: Any?): Any? {
            // An empty name array returns null, not target.
            if (names.isNotEmpty()) {
                var current = target
                for (name in names) {
                    // Each step looks up the field on the current value's runtime class; a null
                    // target throws NullPointerException here.
                    current = getFieldValue(current, current!!.javaClass, name)
                    // A null at any step ends the chain with null; for names ["a", "b"] a null a
                    // returns null without looking for b.
                    if (current == null) {
                        return null
                    }
                }
                return current
            }
            return null
        }

        @JvmStatic
        fun getBatteryLevel(context: Context): Double? {
            try {
                val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
                // From API 34 the registration passes a flags argument. With a null receiver, the
                // call returns the last battery broadcast without registering anything.
                val intent: Intent? = if (Build.VERSION.SDK_INT >= 34) {
                    context.registerReceiver(null, filter, 4)
                } else {
                    context.registerReceiver(null, filter)
                }
                if (intent != null) {
                    val level = intent.getIntExtra("level", -1)
                    val scale = intent.getIntExtra("scale", -1)
                    // Requires a non-negative level and a positive scale; otherwise, or on any
                    // exception, the result is null.
                    if (level >= 0 && scale > 0) {
                        // The fraction is rounded to two decimals; level 57 and scale 100 give
                        // 0.57, and level 2 with scale 3 gives 0.67.
                        return Math.round(level.toDouble() / scale * 100.0) / 100.0
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun getConnectionType(context: Context): ConnectionType {
            var info: NetworkInfo? = null
            try {
                val manager = io.bidmachine.core.k_2.g(context)
                if (manager != null) {
                    // Any failure while getting the manager or the active network is logged, and
                    // the method then returns INVALID.
                    info = manager.activeNetworkInfo
                }
            } catch (e: Throwable) {
                io.bidmachine.core.a_2.i(e)
            }
            if (info == null) {
                return ConnectionType.CONNECTION_TYPE_INVALID
            }
            // Types 1 and 9 map straight to Wi-Fi and Ethernet; type 0 falls through to the
            // cellular subtype check, and all other types are INVALID.
            when (info.type) {
                0 -> {}
                1 -> return ConnectionType.CONNECTION_TYPE_WIFI
                9 -> return ConnectionType.CONNECTION_TYPE_ETHERNET
                else -> return ConnectionType.CONNECTION_TYPE_INVALID
            }
            // The subtype codes are sorted into 2G, 3G and 5G buckets, 0 means unknown, and any
            // other code, including ones not listed, counts as 4G.
            return when (info.subtype) {
                0 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_UNKNOWN
                1, 2, 4, 7, 11, 16 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_2G
                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_3G
                20 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_5G
                else -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_4G
            }
        }

        @JvmStatic
        fun getDeviceName(context: Context): String? {
            try {
                val contentResolver = context.contentResolver
                // Sources are tried in order: global device_name, then secure bluetooth_name, then
                // the Bluetooth adapter name; the first non-empty value wins.
                val deviceName = Settings.Global.getString(contentResolver, "device_name")
                if (!TextUtils.isEmpty(deviceName)) {
                    return deviceName
                }
                val bluetoothName = Settings.Secure.getString(contentResolver, "bluetooth_name")
                if (!TextUtils.isEmpty(bluetoothName)) {
                    return bluetoothName
                }
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                // The adapter name is read only when io.bidmachine.core.k_2.j allows
                // BLUETOOTH_CONNECT and an adapter exists; exceptions anywhere give null.
                if (io.bidmachine.core.k_2.j(context, "android.permission.BLUETOOTH_CONNECT") &&
                    defaultAdapter != null
                ) {
                    return defaultAdapter.name
                }
            } catch (e: Exception) {
            }
            return null
        }

        /** Languages of the enabled keyboards plus the default locale's language. */
        @JvmStatic
        fun getKeyboardLanguages(context: Context): HashSet<String> {
            val set = HashSet<String>()
            try {
                // Without an InputMethodManager the set stays empty and the default locale is not
                // added either.
                val manager = context.getSystemService("input_method") as InputMethodManager?
                if (manager != null) {
                    for (info in manager.enabledInputMethodList) {
                        for (subtype in manager.getEnabledInputMethodSubtypeList(info, true)) {
                            // Only subtypes whose mode is keyboard count; voice and other modes
                            // are skipped.
                            if (subtype.mode.equals("keyboard")) {
                                var languageTag: String? = subtype.languageTag
                                // An empty languageTag falls back to the subtype's locale string.
                                if (TextUtils.isEmpty(languageTag)) {
                                    languageTag = subtype.locale
                                }
                                if (!TextUtils.isEmpty(languageTag)) {
                                    val indexOf = languageTag!!.indexOf("_")
                                    // The text is cut at the first underscore when it is not at
                                    // the start, so "en_US" becomes "en"; a hyphenated tag such as
                                    // "en-US" is kept whole.
                                    if (indexOf > 0) {
                                        languageTag = languageTag.substring(0, indexOf)
                                    }
                                    set.add(languageTag)
                                }
                            }
                        }
                    }
                    // The default locale language is always added when the manager exists; the
                    // HashSet removes duplicates such as two English layouts.
                    val language = Locale.getDefault().language
                    if (!TextUtils.isEmpty(language)) {
                        set.add(language)
                    }
                }
            } catch (e: Exception) {
            }
            return set
        }

        @JvmStatic
        fun javaClassOf(type: kotlin.reflect.KClass<*>): Class<*> {
            // Primitive Kotlin classes give Java primitive classes here; Int::class gives int.
            return type.java
        }

        /** Like [javaClassOf], but primitives map to their boxed classes. */
        @JvmStatic
        fun javaObjectTypeOf(type: kotlin.reflect.KClass<*>): Class<*> {
            val javaClass = type.java
            // Non-primitive classes are returned unchanged; for example Int::class gives
            // java.lang.Integer and Unit-free void gives java.lang.Void.
            if (javaClass.isPrimitive) {
                when (javaClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return javaClass
        }

        /** Last element reached when stepping from [start] towards [end] by [step]. */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // For a positive step the last element is end minus the gap between end and the
            // progression's grid; start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so
            // 9.
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    // Kotlin's % keeps the dividend's sign, so negative remainders are shifted
                    // into [0, step) before they are used.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A zero step passes its message to m8.a_2.z; if that returns, the method returns
                // 0.
                if (step >= 0) {
                    m8.a_2.z("Step is zero.")
                    return 0
                }
                // For a negative step the same calculation runs with -step, moving up from end;
                // start 10, end 0, step -3 gives diff 1, so 1, the last of 10, 7, 4, 1.
                if (start > end) {
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    return (if (diff < 0) diff + negatedStep else diff) + end
                }
            }
            // When start does not pass end in the step's direction, the progression has at most
            // one element and end is returned unchanged.
            return end
        }

        @JvmStatic
        fun getScreenBrightness(context: Context): Double? {
            var brightness: Int? = null
            try {
                // A missing setting throws and is swallowed, leaving brightness null.
                brightness = Settings.System.getInt(context.contentResolver, "screen_brightness")
            } catch (e: Exception) {
            }
            if (brightness == null) {
                return null
            }
            // The 0 to 255 setting is scaled to a fraction with two decimals; 128 gives 0.5.
            return Math.round(brightness / 255.0 * 100.0) / 100.0
        }

        /** Hex digest of the app's first signing certificate. */
        @JvmStatic
        fun getSignatureHash(context: Context, algorithm: String): String? {
            try {
                // signatures!! throws when the array is null; the catch logs it and returns null.
                val signatures = context.packageManager
                    .getPackageInfo(context.packageName, 64).signatures!!
                if (signatures.isEmpty()) {
                    return null
                }
                // Only the first signature is hashed; any others are ignored.
                val bytes = signatures[0].toByteArray()
                // The algorithm name goes straight to MessageDigest, so an unknown name throws and
                // ends in the catch, which returns null.
                return io.bidmachine.core.k_2.n(MessageDigest.getInstance(algorithm).digest(bytes))
            } catch (e: Throwable) {
                io.bidmachine.core.a_2.i(e)
                return null
            }
        }

        @JvmStatic
        fun md5Hex(file: File): String {
            // A path that is not a regular file, such as a directory or a missing path, returns
            // the empty string.
            if (file.isFile) {
                val buffer = ByteArray(1024)
                val digest = try {
                    val instance = MessageDigest.getInstance("MD5")
                    val stream = BufferedInputStream(FileInputStream(file))
                    while (true) {
                        // The file is read in 1024-byte chunks, and each chunk feeds the digest
                        // with only the bytes actually read.
                        val read = stream.read(buffer, 0, 1024)
                        if (read == -1) {
                            break
                        }
                        instance.update(buffer, 0, read)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        throw NullPointerException()
                    }
                    stream.close()
                    instance
                } catch (e: Exception) {
                    // Any I/O or digest failure is reported through rz.kgy and returns the empty
                    // string.
                    rz.kgy(e, "", "", "", 858)
                    return ""
                }
                val hash = digest.digest()
                if (hash != null && hash.isNotEmpty()) {
                    val digits = charArrayOf(
                        '0', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
                    )
                    val chars = CharArray(hash.size * 2)
                    var position = 0
                    for (byte in hash) {
                        val value = byte.toInt()
                        // Each byte gives two lowercase hex digits; ushr 4 and 0xf drop the sign
                        // extension, so byte -1 gives "ff". An MD5 digest of 16 bytes gives 32
                        // characters.
                        chars[position] = digits[value ushr 4 and 0xf]
                        chars[position + 1] = digits[value and 0xf]
                        position += 2
                    }
                    return String(chars)
                }
            }
            return ""
        }

        /** Unsets the text size and strips size spans from the cue text. */
        @JvmStatic
        fun removeSizeSpans(cue: io.bidmachine.media3.common.text.a_2) {
            // k is set to -3.4028235E38f and j to Int.MIN_VALUE, the markers this code uses for an
            // unset text size.
            cue.k = -3.4028235E38f
            cue.j = Int.MIN_VALUE
            val text = cue.a
            if (text is Spanned) {
                // A Spanned that is not Spannable is copied into a SpannableString so spans can be
                // removed; plain non-Spanned text is left unchanged.
                if (text !is Spannable) {
                    cue.a = SpannableString.valueOf(text)
                }
                val spannable = cue.a as Spannable
                // Only AbsoluteSizeSpan and RelativeSizeSpan are removed; all other styling spans
                // stay.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /** Merges the styles referenced by [styleIds] into [style], creating one if needed. */
        @JvmStatic
        fun resolveStyle(
            style: io.bidmachine.media3.extractor.text.ttml.f_2?,
            styleIds: Array<String>?,
            globalStyles: Map<String, *>
        ): io.bidmachine.media3.extractor.text.ttml.f_2? {
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                // With no own style, a single id returns the stored global style itself, not a new
                // instance; an id that is not in the map gives null.
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]] as io.bidmachine.media3.extractor.text.ttml.f_2?
                }
                if (styleIds.size > 1) {
                    // Several ids with no own style produce a fresh style, merging each referenced
                    // style in array order.
                    val chained = io.bidmachine.media3.extractor.text.ttml.f_2()
                    for (id in styleIds) {
                        chained.a(globalStyles[id] as io.bidmachine.media3.extractor.text.ttml.f_2?)
                    }
                    return chained
                }
            } else {
                // With an own style, the referenced global styles are merged into it in order and
                // the same instance is returned.
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles[styleIds[0]] as io.bidmachine.media3.extractor.text.ttml.f_2?)
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(globalStyles[id] as io.bidmachine.media3.extractor.text.ttml.f_2?)
                    }
                }
            }
            // An empty id array, or null ids with an own style, returns style unchanged, which is
            // null when none was given.
            return style
        }

        @JvmStatic
        fun resolveTextSize(unit: Int, size: Float, scaleFactor: Int, pixelFactor: Int): Float {
            // An unset size stays unset whatever the unit.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val factor: Float
            when (unit) {
                // Unit 0 multiplies by pixelFactor, 1 by scaleFactor, and 2 returns the size
                // unchanged; for example 1.5 in unit 1 with scaleFactor 20 gives 30. Any other
                // unit gives the unset marker.
                0 -> factor = pixelFactor.toFloat()
                1 -> factor = scaleFactor.toFloat()
                2 -> return size
                else -> return -3.4028235E38f
            }
            return size * factor
        }

        @JvmStatic
        fun serializerOrNull(
            module: io.bidmachine.media3.exoplayer.source.chunk.k_2,
            type: kotlin.reflect.KType,
            failOnMissing: Boolean
        ): KSerializer<*>? {
            val rootClass = b1_2.g(type)
            val isNullable = type.isMarkedNullable
            val typeArguments = ArrayList<kotlin.reflect.KType>()
            // Every type argument must be concrete; a star projection passes its message to
            // m8.a_2.w, and the method returns null if that returns.
            for (projection in type.arguments) {
                val argument = projection.type
                if (argument != null) {
                    typeArguments.add(argument)
                    continue
                }
                m8.a_2.w(argument, "Star projections in type arguments are not allowed, but had ")
                return null
            }
            // The lookup uses one of four caches, chosen by nullability and by whether there are
            // type arguments.
            val cachedSerializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                cachedSerializer = if (!isNullable) {
                    h7.i_2.a.d(rootClass)
                } else {
                    h7.i_2.b.d(rootClass)
                }
            } else {
                val cached: Result<KSerializer<*>?> = if (!isNullable) {
                    h7.i_2.c.e(rootClass, typeArguments)
                } else {
                    h7.i_2.d.e(rootClass, typeArguments)
                }
                // A failed lookup counts as no cached serializer
                cachedSerializer = cached.getOrNull()
            }
            if (cachedSerializer != null) {
                return cachedSerializer
            }
            val serializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                // Without type arguments, SharedHelpers.getSerializer is tried first; an interface
                // root class falls back to h7.e(rootClass), and any other class gives null.
                serializer = SharedHelpers.getSerializer(rootClass)
                    ?: if (javaClassOf(rootClass).isInterface) h7.e(rootClass) else null
            } else {
                // Argument serializers are resolved first; if resolveSerializers gives null, no
                // serializer is built.
                val argumentSerializers = SharedHelpers.resolveSerializers(module, typeArguments, failOnMissing) ?: return null
                serializer = SharedHelpers.createSerializerForType(rootClass, argumentSerializers, { typeArguments[0].classifier as kotlin.reflect.KClass<*> })
                    ?: if (javaClassOf(rootClass).isInterface) h7.e(rootClass) else null
            }
            if (serializer != null) {
                // A nullable type wraps the found serializer with audio.d.z; cached serializers
                // are returned as they are, since their caches are already split by nullability.
                if (isNullable) {
                    return io.bidmachine.media3.common.audio.d.z(serializer)
                }
                return serializer
            }
            return null
        }

        @JvmStatic
        fun withStep(progression: IntRange, step: Int): IntProgression {
            // Only the step size is taken from the argument; its sign follows the progression's
            // current direction.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = progression.first
            val last = progression.last
            val newStep = if (progression.step <= 0) -step else step
            // fromClosedRange recomputes the last element; 1..10 with step 3 becomes 1, 4, 7, 10.
            return IntProgression.fromClosedRange(first, last, newStep)
        }

        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IntRange {
            // end - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range
            // directly.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            // Example: rangeUntil(0, 3) gives 0..2, and rangeUntil(3, 3) gives the empty 3..2.
            return IntRange(start, end - 1)
        }
    }
}
