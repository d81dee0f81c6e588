/*
 * Gathers a base decoder class with a companion of static helpers. The decoder sends every typed
 * element read to its single-value method, and the untyped defaults throw. The helpers cover
 * several areas: index and argument checks; overflow-aware long arithmetic and rounding division;
 * stream copying and gzip; and turning protobuf configuration messages (monitor, reader,
 * viewability, layout anchors) into SDK model objects. The rest convert plain Kotlin values to
 * protobuf Value/Struct, emit subtitle cue spans, parse VAST XML and resolve serializers. Several
 * helpers call each other: emitCues drives emitCueSpan, readAllBytes uses copy, the failure paths
 * use badIndexMessage and toSafeString, and the Value/Struct converters recurse into one another.
 * The only lazily initialised state is the session repository, set on the first
 * ensureSessionCleared call.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Xml
import checks.StateChecks
import com.explorestack.protobuf.BoolValue
import com.explorestack.protobuf.ListValue
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import com.google.android.gms.internal.ads.a8
import com.google.android.gms.internal.ads.og1
import com.google.android.gms.internal.ads.pr0
import com.google.android.gms.internal.ads.zd
import com.google.android.gms.internal.play_billing.b1_2
import com.google.android.gms.internal.play_billing.c1_2
import com.google.android.gms.internal.play_billing.f2_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.gms.internal.play_billing.x0_2
import com.google.android.gms.internal.play_billing.x5_2
import com.google.firebase.FirebaseApp
import app.util.codec.CloseableUtils as Utils
import app.analytics.DirectExecutor
import concurrent.PendingFuture
import descriptors.SerialDescriptor
import elements.JsonElements
import encoding.CompositeDecoder
import encoding.Decoder
import errors.Failures
import io.bidmachine.analytics.Filter
import io.bidmachine.analytics.MonitorConfig
import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.Monitor
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.Reader
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration
import io.bidmachine.protobuf.sdk.VisibilityMetric
import json.JsonObjectBuilder
import logging.AppLogger
import ordering.OrderComparator
import serialization.KSerializer
import serialization.SerializationException
import serializers.BuiltinSerializers
import serializers.CollectionSerializer
import serializers.GeneratedSerialDescriptor
import serializers.KeyValueSerializer
import serializers.MapSerializer
import serializers.ReferenceArraySerializer
import serializers.SerializerLookup
import serializers.TripleSerializer
import sessions.SessionsComponent
import sessions.SessionsComponentImpl
import sessions.SharedSessionRepository
import text.ArgumentChecks
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.RoundingMode
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.GZIPOutputStream
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import org.xmlpull.v1.XmlPullParser

/**
 * A decoder that also acts as its own composite decoder. Each decodeXxxElement ignores the
 * descriptor and index and calls the matching single-value decodeXxx(), so elements are read in
 * whatever order the caller asks for them. Subclasses must supply decodeByte, decodeInt,
 * decodeLong and decodeShort. The other primitive reads throw unless a subclass overrides them.
 */
abstract class SharedHelpers : Decoder, CompositeDecoder {
    /**
     * Returning true means decodeNullableSerializableElement below always decodes, even when the
     * serializer's descriptor is not nullable.
     */
    override fun isNullable(): Boolean {
        return true
    }

    override fun decodeBooleanElement(
        e: SerialDescriptor,
        i: Int,
    ): Boolean {
        return decodeBoolean()
    }

    /**
     * Nested structures are read by this same instance, so any position or state a subclass keeps
     * carries straight through into and out of them.
     */
    override fun beginStructure(e: SerialDescriptor): Decoder {
        return this
    }

    /**
     * Every primitive read that a subclass leaves un-overridden ends here. The message names the
     * runtime class, so the failing subclass can be identified.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Nothing to unwind, because beginStructure and beginDecoding hand back this instance rather
     * than a child decoder.
     */
    override fun endStructure(e: SerialDescriptor) {
    }

    override fun beginDecoding(e: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun decodeByteElement(
        g: GeneratedSerialDescriptor,
        i: Int,
    ): Byte {
        return decodeByte()
    }

    override fun decodeStringElement(
        e: SerialDescriptor,
        i: Int,
    ): String {
        return decodeString()
    }

    override fun decodeDoubleElement(
        e: SerialDescriptor,
        i: Int,
    ): Double {
        return decodeDouble()
    }

    override fun decodeCharElement(
        g: GeneratedSerialDescriptor,
        i: Int,
    ): Char {
        return decodeChar()
    }

    /**
     * The descriptor, index and previous value o are all ignored. The value is read only through
     * the given serializer.
     */
    override fun decodeSerializableElement(
        e: SerialDescriptor,
        i: Int,
        s: KSerializer<*>,
        o: Any?,
    ): Any? {
        return decodeSerializableValue(s)
    }

    override fun decodeIntElement(
        e: SerialDescriptor,
        i: Int,
    ): Int {
        return decodeInt()
    }

    override fun decodeLongElement(
        e: SerialDescriptor,
        i: Int,
    ): Long {
        return decodeLong()
    }

    /**
     * Looks up the descriptor of element i only to pass it to beginStructure, which here returns
     * this instance unchanged.
     */
    override fun decodeInlineElement(
        g: GeneratedSerialDescriptor,
        i: Int,
    ): Decoder {
        return beginStructure(g.getElementDescriptor(i))
    }

    /**
     * Float, double, enum, boolean, char and string reads have throwing defaults. In contrast,
     * byte, int, long and short are abstract and must be implemented.
     */
    override fun decodeFloat(): Float {
        throwUntypedError()
    }

    override fun decodeDouble(): Double {
        throwUntypedError()
    }

    override fun decodeEnum(e: SerialDescriptor): Int {
        throwUntypedError()
    }

    override fun decodeBoolean(): Boolean {
        throwUntypedError()
    }

    override fun decodeShortElement(
        g: GeneratedSerialDescriptor,
        i: Int,
    ): Short {
        return decodeShort()
    }

    override fun decodeChar(): Char {
        throwUntypedError()
    }

    override fun decodeNullableSerializableElement(
        e: SerialDescriptor,
        i: Int,
        s: KSerializer<*>,
        o: Any?,
    ): Any? {
        // Decodes when either the serializer accepts null or this decoder reports itself nullable.
        // Because isNullable() returns true here, the null branch is reached only if a subclass
        // overrides it to return false.
        return if (s.descriptor.isNullable || isNullable()) {
            decodeSerializableValue(s)
        } else {
            null
        }
    }

    override fun decodeFloatElement(
        e: SerialDescriptor,
        i: Int,
    ): Float {
        return decodeFloat()
    }

    override fun decodeString(): String {
        throwUntypedError()
    }

    abstract fun putNext(waiter: b1_2, next: b1_2)

    abstract override fun decodeByte(): Byte

    abstract fun putThread(waiter: b1_2, thread: Thread)

    abstract fun casListeners(future: m1_2, expect: x0_2, update: x0_2): Boolean

    abstract fun casValue(future: c1_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: c1_2, expect: b1_2, update: b1_2): Boolean

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    abstract fun getAndSetListeners(future: m1_2): x0_2?

    abstract fun getAndSetWaiters(future: m1_2): b1_2?

    companion object {
        @JvmField
        var maxRetryCount: Int = 50

        @JvmField
        var batchSize: Int = 10

        @JvmField
        var retryDelayCount: Int = 10

        @JvmField
        var flushThreshold: Int = 10

        @JvmField
        var logger: AppLogger? = null

        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var logLevel: Int = 1

        @JvmField
        var bufferSize: Int = 8192

        @JvmField
        var sessionReady: Boolean = false

        @JvmField
        var enabled: Boolean = true

        lateinit var sharedSessionRepository: SharedSessionRepository

        // Turns any object into text without letting its toString() escape as an exception. Null
        // becomes "null". A throwing toString() is logged at WARNING and replaced by a marker
        // naming the class, identity hash and exception type.
        @JvmStatic
        fun toSafeString(obj: Any?): String = if (obj == null) {
            "null"
        } else {
            // Only Exception is caught, so an Error thrown by toString() still propagates to the
            // caller.
            try {
                obj.toString()
            } catch (e: Exception) {
                // same shape as Object's default toString()
                val objectToString = obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))

                // Log it and move on!
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e,
                    )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        // Position check: index may equal size. For example index 5 with size 5 passes, while 6 or
        // -1 produce a badIndexMessage result that is handed to f2_2.t.
        @JvmStatic
        fun checkElementIndexRange(index: Int, size: Int) {
            if (index < 0 || index > size) {
                f2_2.t(badIndexMessage(index, size, "index"))
            }
        }

        // Validates a half-open range [start, end) inside size. The message blames the start
        // first, then the end, and only then the ordering. For example start 3, end 1, size 5
        // yields "end index (1) must not be less than start index (3)".
        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badIndexMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badIndexMessage(end, size, "end index")
                    } else {
                        Utils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    },
                )
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from a
        // non-Activity context. The second flag keeps the resulting task out of the recent-apps
        // list.
        @JvmStatic
        fun newTaskIntent(context: Context, classz: Class<*>): Intent {
            val i = Intent(context, classz)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            return i
        }

        // Expects an index already known to be out of range. It returns the "negative" message for
        // index < 0, and otherwise assumes index > size.
        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return Utils.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) { // index > size
                return Utils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            // A negative size is reported as an illegal argument rather than an index problem. The
            // null return is reached only if that call does not throw.
            Failures.illegalArgument(androidx.activity.a_2.h(size, "negative size: "))
            return null
        }

        // Recursively converts a protobuf filter node into a Filter.Expression. Any node that
        // cannot be converted (unset node case, missing payload, empty path, unknown operator,
        // unsupported value kind, or a value list that does not fit the operator) makes the whole
        // result null, not just that branch.
        @JvmStatic
        fun toFilterExpression(node: Monitor.FilterExpression): Filter.Expression? {
            when (node.nodeCase) {
                Monitor.FilterExpression.NodeCase.ALL -> if (node.hasAll()) {
                    val allOf = node.all
                    val items = ArrayList<Filter.Expression>()
                    for (i in 0 until allOf.itemsCount) {
                        // The elvis return exits toFilterExpression itself. One unconvertible
                        // child therefore discards the entire AllOf or AnyOf, and the tree above
                        // it as well.
                        items.add(toFilterExpression(allOf.getItems(i)) ?: return null)
                    }
                    return Filter.Expression.AllOf(items)
                }

                Monitor.FilterExpression.NodeCase.ANY -> if (node.hasAny()) {
                    val anyOf = node.any
                    val items = ArrayList<Filter.Expression>()
                    for (i in 0 until anyOf.itemsCount) {
                        items.add(toFilterExpression(anyOf.getItems(i)) ?: return null)
                    }
                    return Filter.Expression.AnyOf(items)
                }

                Monitor.FilterExpression.NodeCase.RULE -> if (node.hasRule()) {
                    val rule = node.rule
                    // A rule needs at least one path segment. An empty path yields null.
                    if (rule.pathCount == 0) return null
                    val path = rule.pathList.toList()
                        .takeIf { it.isNotEmpty() } ?: return null
                    // Operators map one to one, with GREATER_THAN and LESS_THAN variants renamed
                    // to GT/GTE/LT/LTE. Any other enum constant, such as an unset or unrecognised
                    // one, rejects the rule.
                    val op = when (rule.op) {
                        Monitor.Operator.IN -> Filter.Operator.IN
                        Monitor.Operator.NOT_IN -> Filter.Operator.NOT_IN
                        Monitor.Operator.EQ -> Filter.Operator.EQ
                        Monitor.Operator.NEQ -> Filter.Operator.NEQ
                        Monitor.Operator.EXISTS -> Filter.Operator.EXISTS
                        Monitor.Operator.NOT_EXISTS -> Filter.Operator.NOT_EXISTS
                        Monitor.Operator.GREATER_THAN -> Filter.Operator.GT
                        Monitor.Operator.GREATER_THAN_OR_EQUAL -> Filter.Operator.GTE
                        Monitor.Operator.LESS_THAN -> Filter.Operator.LT
                        Monitor.Operator.LESS_THAN_OR_EQUAL -> Filter.Operator.LTE
                        else -> null
                    } ?: return null
                    // Only PASS is kept as given. An unset or unrecognised missing-behaviour falls
                    // back to FAIL.
                    val ruleAccepted = when (rule.missing) {
                        Monitor.MissingBehavior.PASS -> Filter.MissingBehavior.PASS
                        Monitor.MissingBehavior.FAIL -> Filter.MissingBehavior.FAIL
                        else -> Filter.MissingBehavior.FAIL
                    }
                    val values = rule.valuesList
                    // Comparison operators need at least one value, and every value must be a
                    // string, bool, int or double. EXISTS and NOT_EXISTS need an empty value list.
                    // Any other combination, for example EQ with no values or EXISTS with one
                    // value, falls through to the final null.
                    if (op != Filter.Operator.EXISTS && op != Filter.Operator.NOT_EXISTS) {
                        if (values.isNotEmpty()) {
                            val converted = ArrayList<Filter.Value>()
                            for (value in values) {
                                converted.add(
                                    when (value.kindCase) {
                                        // Integer values become LongValue. An unset or unknown
                                        // value kind leaves the whole function returning null.
                                        Monitor.Value.KindCase.STRING_VALUE -> Filter.Value.StringValue(value.stringValue)
                                        Monitor.Value.KindCase.BOOL_VALUE -> Filter.Value.BoolValue(value.boolValue)
                                        Monitor.Value.KindCase.INT_VALUE -> Filter.Value.LongValue(value.intValue)
                                        Monitor.Value.KindCase.DOUBLE_VALUE -> Filter.Value.DoubleValue(value.doubleValue)
                                        else -> return null
                                    },
                                )
                            }
                            return Filter.Expression.Rule(path, op, converted, ruleAccepted)
                        }
                    } else if (values.isEmpty()) {
                        // No value expected
                        return Filter.Expression.Rule(path, op, emptyList(), ruleAccepted)
                    }
                }

                else -> {}
            }
            // Reached for an unset node case, for a case whose has-check is false, and for rules
            // whose value list does not fit the operator.
            return null
        }

        // Builds a MonitorConfig from the protobuf configuration. Optional fields get explicit
        // defaults here. Name, url, batch size and interval are read straight from their wrappers,
        // so unset ones come through as the protobuf default values (empty string or zero).
        @JvmStatic
        fun toMonitorConfig(configuration: Monitor.Configuration): MonitorConfig {
            // Reporting is off unless the message sets it explicitly.
            val shouldReport = if (configuration.hasShouldReport()) configuration.shouldReport.value else false
            // The filter is attached only when an expression exists and toFilterExpression
            // converts all of it. An expression that fails conversion gives no filter at all.
            val filter = if (configuration.hasFilter()) {
                val eventFilter = configuration.filter
                if (eventFilter.hasExpr()) {
                    toFilterExpression(eventFilter.expr)?.let { Filter(it) }
                } else {
                    null
                }
            } else {
                null
            }
            // The impression extension takes precedence: a generic extension is read only when no
            // impression extension is present.
            val extension: MonitorConfig.ConfigExtension? = if (configuration.hasImpExtension()) {
                val impExtension = configuration.impExtension
                val iaaQuery = if (impExtension.hasIaaQuery()) impExtension.iaaQuery.value else null
                val ttl = if (impExtension.hasTtlSeconds()) {
                    impExtension.ttlSeconds.value.seconds
                } else {
                    // Without an explicit TTL the default is 90 days, that is 90 × 86,400 =
                    // 7,776,000 seconds.
                    90.days.inWholeSeconds.seconds
                }
                MonitorConfig.ImpConfigExtension(iaaQuery, ttl)
            } else if (configuration.hasGenExtension()) {
                val genExtension = configuration.genExtension
                MonitorConfig.GenericConfigExtension(
                    if (genExtension.hasConfig()) genExtension.config.value else null,
                )
            } else {
                null
            }
            return MonitorConfig(
                configuration.name.value,
                configuration.url.value,
                configuration.batchSize.value,
                configuration.interval.value,
                shouldReport,
                filter,
                extension,
            )
        }

        // Builds a ReaderConfig, keeping only rules of the two recognised kinds in their original
        // order.
        @JvmStatic
        fun toReaderConfig(configuration: Reader.Configuration): ReaderConfig {
            // Unlike shouldReport in toMonitorConfig, uniqueOnly defaults to true when the field
            // is absent.
            val uniqueOnly = if (configuration.hasUniqueOnly()) configuration.uniqueOnly.value else true
            return ReaderConfig(
                configuration.name.value,
                configuration.url.value,
                configuration.updateInterval.value,
                uniqueOnly,
                buildList<ReaderConfig.Rule> {
                    configuration.rulesList.forEach {
                        // The general rule is checked first. A rule that carries neither kind is
                        // silently skipped.
                        when {
                            it.hasGeneralRule() -> {
                                it.generalRule.let { rule ->
                                    ReaderConfig.Rule.GeneralRule(rule.tag.value, rule.path.value)
                                }.also(::add)
                            }
                            it.hasPurRule() -> {
                                // The query becomes null when absent, and the per-rule
                                // shouldReport defaults to true.
                                it.purRule.let { rule ->
                                    ReaderConfig.Rule.PurRule(
                                        rule.tag.value,
                                        rule.path.value,
                                        if (rule.hasQuery()) rule.query.value else null,
                                        if (rule.hasShouldReport()) rule.shouldReport.value else true,
                                    )
                                }.also(::add)
                            }
                        }
                    }
                },
            )
        }

        // Sets span over [start, end) with SPAN_EXCLUSIVE_EXCLUSIVE. It first removes same-class
        // spans that occupy exactly that range with the same flags, so repeated calls for one
        // range leave a single span rather than a stack.
        @JvmStatic
        fun setUniqueSpan(
            spannableStringBuilder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int,
        ) {
            val spansInRange =
                spannableStringBuilder.getSpans(start, end, span.javaClass)
            for (existingSpan in spansInRange) {
                // getSpans also returns spans that only overlap the range. Those, and exact-range
                // spans with other flags, are left in place.
                if (spannableStringBuilder.getSpanStart(existingSpan) == start &&
                    spannableStringBuilder.getSpanEnd(existingSpan) == end &&
                    spannableStringBuilder.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    spannableStringBuilder.removeSpan(existingSpan)
                }
            }
            spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // A non-null reference passes silently. Null is reported through Failures.nullPointer with
        // the given message.
        @JvmStatic
        fun <T> checkNotNull(ref: T?, message: String) {
            if (ref == null) {
                Failures.nullPointer(message)
            }
        }

        // Adds two longs and rejects signed overflow. For example Long.MAX_VALUE + 1 wraps to
        // Long.MIN_VALUE and throws, with a message built from "overflow: checkedAdd(", a, ", ", b
        // and ")".
        @JvmStatic
        fun checkedAdd3(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is only possible when a and b share a sign. It happened when the result's
            // sign differs from a's sign. The sum is accepted if the operands differ in sign or
            // the result kept a's sign.
            if (!((a xor b) < 0L || (a xor result) >= 0L)) {
                throw ArithmeticException(
                    androidx.exifinterface.media.a_2.j(
                        b,
                        ")",
                        androidx.activity.a_2.t(a, "overflow: checkedAdd(", ", "),
                    ),
                )
            }
            return result
        }

        // The check passes only for 0..255, because any negative value or any value of 256 or more
        // leaves bits after shifting right by 8. A passing value above 127 wraps on conversion, so
        // 200 becomes -56.
        @JvmStatic
        fun toByteExact(value: Long): Byte {
            ArgumentChecks.checkArgument(value, value shr Byte.SIZE_BITS == 0L, "out of range: %s")
            return value.toByte()
        }

        // Copies everything until end of stream and returns the byte count. Neither stream is
        // closed or flushed, which is left to the caller.
        @JvmStatic
        @Throws(IOException::class)
        fun copy(from: InputStream, to: OutputStream): Long {
            val buf = ByteArray(8192)
            var total: Long = 0
            // read returns -1 only at end of stream, so a zero-length read keeps the loop going
            // rather than ending it.
            var r = from.read(buf)
            while (r >= 0) {
                to.write(buf, 0, r)
                total += r.toLong()
                r = from.read(buf)
            }
            return total
        }

        // Counts how many of the selection's tracks are excluded at one moment. It passes the
        // total and the excluded count to pr0 along with the constants 1 and 0.
        @JvmStatic
        fun countExcludedTracks(exoTrackSelection: io.bidmachine.media3.exoplayer.trackselection.s): pr0 {
            // A single timestamp is taken before the loop, so every track is judged against the
            // same instant.
            val nowMs = SystemClock.elapsedRealtime()
            val length = exoTrackSelection.length()
            var excluded = 0
            for (i in 0 until length) {
                if (exoTrackSelection.isTrackExcluded(i, nowMs)) {
                    excluded++
                }
            }
            return pr0(1, 0, length, excluded)
        }

        // Long division with an explicit rounding mode. For example 7/2 under HALF_EVEN gives
        // quotient 3 and remainder 1; that is an exact tie with an odd quotient, so the result is
        // 4. Under HALF_DOWN the same division gives 3. A zero denominator fails in the first
        // division.
        @JvmStatic
        fun divideRounded(numerator: Long, denominator: Long, mode: RoundingMode): Long {
            // Kotlin division truncates toward zero. For example -7/2 gives -3, and the remainder
            // line then gives -1.
            val quotient = numerator / denominator
            val remainder = numerator - denominator * quotient // equals numerator % denominator
            if (remainder == 0L) {
                // normal case, exact result
                return quotient
            }
            // -1 if the exact result is negative, 1 otherwise
            val sign = ((numerator xor denominator) shr Long.SIZE_BITS - 1).toInt() or 1

            // Each branch either returns the truncated quotient or falls out of the when to step
            // one unit away from zero by sign.
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // By this point the remainder is non-zero, so the check always receives false.
                    Utils.checkRoundingUnnecessary(remainder == 0L)
                    return quotient
                }

                RoundingMode.DOWN -> return quotient
                // FLOOR keeps the truncated value for positive results. For negative ones it falls
                // through, so -7/2 becomes -3 + (-1) = -4.
                RoundingMode.FLOOR -> if (sign >= 0) {
                    return quotient
                }

                // UP always falls through, so any inexact result moves one step away from zero.
                RoundingMode.UP -> {}
                RoundingMode.CEILING -> if (sign <= 0) {
                    return quotient
                }

                RoundingMode.HALF_DOWN,
                RoundingMode.HALF_UP,
                RoundingMode.HALF_EVEN,
                -> {
                    // We need to check if absolute difference is above 1/2
                    val absoluteRemainder = Math.abs(remainder)
                    // Compares the remainder with what is left to reach the next multiple. A
                    // positive diff means more than half, zero means exactly half, and negative
                    // means less.
                    val diff = absoluteRemainder - (Math.abs(denominator) - absoluteRemainder)
                    // On a tie, HALF_DOWN keeps the quotient, HALF_EVEN keeps it only if it is
                    // even, and HALF_UP always falls through to round away from zero.
                    if (diff == 0L) {
                        // exactly half way
                        if (mode != RoundingMode.HALF_UP &&
                            (mode != RoundingMode.HALF_EVEN || (quotient and 1L) == 0L)
                        ) {
                            return quotient
                        }
                    } else if (diff <= 0L) {
                        return quotient
                    }
                }

                else -> {
                    okio.a_2.l()
                    return 0L
                }
            }
            // sign is -1 or 1, so this moves the quotient one step away from zero in the direction
            // of the exact result.
            return quotient + sign.toLong()
        }

        // Binary GCD of two non-negative longs. Zero acts as the identity, so gcd(0, 9) is 9 and
        // gcd(0, 0) is 0.
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Negative inputs are rejected before any arithmetic, because the shift-based steps
            // below assume non-negative values.
            Utils.checkNonNegative(a, "a")
            Utils.checkNonNegative(b, "b")
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }

            // Example gcd(12, 18): 12 has two trailing zero bits, so oddA is 3; 18 has one, so
            // oddB is 9. One loop pass makes oddB 3 and oddA 6 >> 1 = 3, which ends the loop. The
            // result is 3 shl min(2, 1) = 6.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var oddA = a shr aTwos // divide out all 2s
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var oddB = b shr bTwos

            // now both are odd
            while (oddA != oddB) {
                val delta = oddA - oddB
                // The arithmetic shift gives all ones for a negative delta and zero otherwise.
                // ANDing with delta therefore keeps delta only when it is negative.
                val minDeltaOrZero = delta and (delta shr Long.SIZE_BITS - 1) // equivalent to Math.min(delta, 0)

                val absDelta = delta - minDeltaOrZero - minDeltaOrZero // abs(delta)
                oddB += minDeltaOrZero // sets oddB to the smaller of the two
                oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            // Puts back the powers of two that both inputs shared.
            return oddA shl Math.min(aTwos, bTwos)
        }

        // Wraps a suspending generator block as an iterator. The block runs only as far as each
        // hasNext()/next() call needs, yielding values lazily.
        @JvmStatic
        fun createFromProvider(provider: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> =
            iterator(provider)

        // Clears the current session in the shared repository if one is active. Any exception is
        // swallowed, including the one FirebaseApp.getInstance() throws when no default app is
        // initialised. In that case the repository stays unset and the next call tries again.
        @JvmStatic
        fun ensureSessionCleared() {
            try {
                // Lazy lookup through the Firebase component registry. The cast assumes the
                // registered SessionsComponent is the SessionsComponentImpl implementation.
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository =
                        (FirebaseApp.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                            .sharedSessionRepositoryProvider.get()
                }
                // An inactive repository is left untouched.
                if (sharedSessionRepository.isActive) {
                    sharedSessionRepository.clearSession()
                }
            } catch (e: Exception) {
            }
        }

        // Emits a cue span covering the interval from event time n to event time n+1, holding the
        // cues active at event n. Events with no cues emit nothing.
        @JvmStatic
        fun emitCueSpan(
            superclass: io.bidmachine.media3.extractor.text.e,
            n: Int,
            consumer: io.bidmachine.media3.common.util.d,
        ) {
            val startTime = superclass.getEventTime(n)
            val cues = superclass.getCues(startTime)
            if (cues.isEmpty()) {
                return
            }
            // The last event time has no following time to bound its span, so it goes to
            // StateChecks.illegalState() instead of emitting.
            if (n == superclass.getEventTimeCount() - 1) {
                StateChecks.illegalState()
                return
            }
            // Zero or negative gaps between consecutive event times produce no span.
            val duration = superclass.getEventTime(n + 1) - superclass.getEventTime(n)
            if (duration > 0) {
                consumer.accept(
                    io.bidmachine.media3.extractor.text.b(
                        cues,
                        startTime,
                        duration,
                    ),
                )
            }
        }

        // Finds the first start tag passing the q_2.e check against "VAST" and builds a p_2 from
        // the parser positioned on it. A null stream or a document with no events throws a bare
        // Exception.
        @JvmStatic
        @Throws(Exception::class)
        fun parseVastDocument(inputStream: InputStream?): io.bidmachine.iab.vast.tags.p_2? {
            if (inputStream != null) {
                val parser: XmlPullParser = Xml.newPullParser()
                // Namespace processing is off, so tag names are compared exactly as written,
                // including any prefix.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                parser.setInput(inputStream, null)
                var eventType = parser.next()
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw Exception()
                }
                // Scanning stops at the first end tag anywhere. In "<root><x/><VAST>", for
                // example, the end of <x/> stops the scan and the result is null.
                while (eventType != XmlPullParser.END_TAG && eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        eventType = parser.next()
                        continue
                    }
                    if (io.bidmachine.iab.vast.tags.q_2.e(parser.name, "VAST")) {
                        return io.bidmachine.iab.vast.tags.p_2(parser, 0)
                    }
                    eventType = parser.next()
                }
                return null
            } else {
                throw Exception()
            }
        }

        // Parses VAST XML held in a string. Null or empty input throws, and any failure while
        // building the stream or parsing is logged with the "VastXmlParser" tag and rethrown as a
        // plain Exception, so the original cause is not attached.
        @JvmStatic
        @Throws(Exception::class)
        fun parseVastString(s: String?): io.bidmachine.iab.vast.tags.p_2? {
            if (TextUtils.isEmpty(s)) {
                throw Exception()
            }
            val inputStream: InputStream = try {
                // Uses the platform default charset, not an explicit one, to turn the string into
                // bytes.
                ByteArrayInputStream(s!!.toByteArray(Charset.defaultCharset()))
            } catch (e: Exception) {
                io.bidmachine.iab.vast.c_2.a.b("VastXmlParser", e)
                throw Exception()
            }

            return try {
                parseVastDocument(inputStream)
            } catch (e: Exception) {
                io.bidmachine.iab.vast.c_2.a.b("VastXmlParser", e)
                throw Exception()
            } finally {
                // The stream is closed whether parsing succeeded or not. A failure while closing
                // is only logged and does not replace the result.
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    io.bidmachine.iab.vast.c_2.a.b("VastXmlParser", e)
                }
            }
        }

        // Parses a dotted version string into major, minor and patch. Components after the third
        // are folded into patch by multiplying by 100 and adding. Null, empty, or anything that
        // fails to parse gives null.
        @JvmStatic
        fun parseVersion(value: String?): io.bidmachine.util.version.a_2? {
            if (!value.isNullOrEmpty()) {
                try {
                    // Trailing empty pieces are dropped, so "1.2." reads as 1.2.0. A leading or
                    // inner empty piece such as ".5" fails toInt and yields null.
                    val split = value.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.isNotEmpty()) {
                        var major = 0
                        var minor = 0
                        var patch = 0
                        for (index in split.indices) {
                            when (index) {
                                0 -> major = split[0].toInt()
                                1 -> minor = split[1].toInt()
                                2 -> patch = split[2].toInt()
                                else -> patch = (patch * 100) + split[index].toInt()
                            }
                        }
                        return io.bidmachine.util.version.a_2(major, minor, patch)
                    }
                } catch (e: Throwable) {
                }
            }
            return null
        }

        // A null value is passed on as is to JsonElements.booleanPrimitive.
        @JvmStatic
        fun putBooleanField(
            params: JsonObjectBuilder,
            key: String,
            value: Boolean?,
        ) {
            params.content.put(key, JsonElements.booleanPrimitive(value))
        }

        @JvmStatic
        fun putStringField(params: JsonObjectBuilder, key: String, value: String) {
            params.content.put(key, JsonElements.stringPrimitive(value))
        }

        // Goes through toValueBuilder, so every number is stored as a protobuf number value, which
        // holds a double.
        @JvmStatic
        fun putNumberField(structBuilder: Struct.Builder, key: String, value: Number) {
            val numberValue = value.toValueBuilder().build()
            structBuilder.putFields(key, numberValue)
        }

        @JvmStatic
        fun putStringValue(structBuilder: Struct.Builder, key: String, value: String) {
            val stringValue = Value.newBuilder()
                .setStringValue(value)
                .build()
            structBuilder.putFields(key, stringValue)
        }

        // Sizes the buffer from available() but never below 8192, then reads the stream to its end
        // through copy.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(from: InputStream): ByteArray {
            val to = ByteArrayOutputStream(Math.max(8192, from.available()))
            copy(from, to)
            return to.toByteArray()
        }

        // Hands back the direct executor by identity. Any other executor is combined with the
        // future in og1.
        @JvmStatic
        fun wrapExecutor(sdkExecutor: Executor, future: PendingFuture): Executor {
            // A direct executor is returned as is
            if (sdkExecutor === DirectExecutor.INSTANCE) {
                return sdkExecutor
            }
            return og1(sdkExecutor, future, 1)
        }

        // Multiplies two longs and clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow. For
        // example Long.MAX_VALUE × 2 gives Long.MAX_VALUE, and Long.MAX_VALUE × -2 gives
        // Long.MIN_VALUE.
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Each operand's leading-zero count plus that of its complement measures how few
            // significant bits it uses. A large total means the operands are small in magnitude.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())
            // More than 65 in total guarantees the product fits in 64 bits, so no division check
            // is needed.
            if (leadingZeros > Long.SIZE_BITS + 1) {
                // the product can't overflow
                return a * b
            }
            // Long.MAX_VALUE or Long.MIN_VALUE, by the sign of the product
            val limit = Long.MAX_VALUE + ((a xor b) ushr Long.SIZE_BITS - 1)
            // Below 64 the product surely overflows. Long.MIN_VALUE times a negative also
            // overflows. Only the cases in between are multiplied and verified.
            if (!(leadingZeros < Long.SIZE_BITS || (b == Long.MIN_VALUE && a < 0L))) {
                val result = a * b
                // Dividing back by a recovers b only when the multiplication did not wrap. a == 0
                // is tested first to avoid dividing by zero.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        // Asks for a serializer with the failure fallback enabled. If none is found, the type's
        // KClass is passed to SerializerLookup.serializerNotRegistered.
        @JvmStatic
        fun resolveSerializer(content: io.bidmachine.media3.exoplayer.source.chunk.k_2, type: KType): KSerializer<*> =
            Utils.serializerOrNull(content, type, true)
                ?: SerializerLookup.serializerNotRegistered(SerializerLookup.kClassOf(type))

        // A constructed serializer is preferred over the built-in table, which is consulted only
        // when construction yields null.
        @JvmStatic
        fun getSerializer(clz: KClass<*>): KSerializer<*>? {
            return SerializerLookup.constructSerializer(clz) ?: BuiltinSerializers.serializers[clz]
        }

        // Resolves a serializer for each type, keeping the list's order. With allowInsert true
        // every type goes through resolveSerializer and its fallback. With false, a single
        // unresolvable type makes the whole result null.
        @JvmStatic
        fun resolveSerializers(
            content: io.bidmachine.media3.exoplayer.source.chunk.k_2,
            list: List<KType>,
            allowInsert: Boolean,
        ): ArrayList<KSerializer<*>>? {
            if (allowInsert) {
                val result = ArrayList<KSerializer<*>>(list.size)
                for (t in list) {
                    result.add(resolveSerializer(content, t))
                }
                return result
            }
            val result = ArrayList<KSerializer<*>>(list.size)
            for (t in list) {
                result.add(Utils.serializerOrNull(content, t, false) ?: return null)
            }
            return result
        }

        // Picks a collection, map, entry, pair or triple serializer from the class, using the
        // already-resolved argument serializers by position. The list must hold one entry for
        // collections and arrays, two for maps, entries and pairs, and three for triples. Fewer
        // throws IndexOutOfBoundsException.
        @JvmStatic
        fun createSerializerForType(
            inlineClass: KClass<*>,
            serializers: ArrayList<KSerializer<*>>,
            getTModel: () -> KClass<*>,
        ): KSerializer<*>? {
            val serializer: KSerializer<*>? = when (inlineClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    CollectionSerializer(serializers[0], 0)

                HashSet::class -> CollectionSerializer(serializers[0], 1)

                Set::class, MutableSet::class, LinkedHashSet::class ->
                    CollectionSerializer(serializers[0], 2)

                HashMap::class -> MapSerializer(serializers[0], serializers[1], 0)

                Map::class, MutableMap::class, LinkedHashMap::class ->
                    MapSerializer(serializers[0], serializers[1], 1)

                Map.Entry::class -> KeyValueSerializer(serializers[0], serializers[1], 0)

                Pair::class -> KeyValueSerializer(serializers[0], serializers[1], 1)

                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])

                else -> if (inlineClass.java.isArray) {
                    // Arrays are built from the class returned by getTModel() and the first
                    // argument serializer. getTModel is called only on this path.
                    ReferenceArraySerializer(getTModel(), serializers[0])
                } else {
                    null
                }
            }
            // Classes not matched above fall back to SerializerLookup.constructSerializer with all
            // argument serializers spread as varargs.
            if (serializer == null) {
                val array = serializers.toTypedArray()
                return SerializerLookup.constructSerializer(inlineClass, *array)
            }
            return serializer
        }

        // Formats an ARGB int as a CSS-style rgba string with alpha scaled to 0..1. For example
        // 0x80FF0000 gives "rgba(255,0,0,0.502)". Locale.US keeps the decimal separator a dot.
        @JvmStatic
        fun colorToRgba(color: Int): String {
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            val a = Color.alpha(color) / 255.0
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, a)
        }

        // Emits cue spans starting from startTime. It first emits a partial span from startTime up
        // to the next event, then the full spans from there to the end. When b is set, it wraps
        // around to emit the spans before startTime, ending with the piece that stops at
        // startTime.
        @JvmStatic
        fun emitCues(
            superclass: io.bidmachine.media3.extractor.text.e,
            options: io.bidmachine.media3.extractor.text.l_2,
            consumer1: io.bidmachine.media3.common.util.d,
        ) {
            val startTime = options.a
            var firstEventTimeIndex: Int
            // -9223372036854775807L marks an unset start time
            if (startTime == -9223372036854775807L) {
                firstEventTimeIndex = 0
            } else {
                // If no later event exists, the index is set past the end, so the forward loop
                // below emits nothing.
                firstEventTimeIndex = superclass.getNextEventTimeIndex(startTime)
                if (firstEventTimeIndex == -1) {
                    firstEventTimeIndex = superclass.getEventTimeCount()
                }
                // An event lying exactly at startTime is included by stepping back one index.
                if (firstEventTimeIndex > 0 && superclass.getEventTime(firstEventTimeIndex - 1) == startTime) {
                    firstEventTimeIndex--
                }
            }
            var emittedPartialSpan = false
            // With event times 0, 10, 20, 30, startTime 15 and a first index of 2, the cues active
            // at 15 are emitted as a span from 15 lasting 5, up to time 20.
            if (startTime != -9223372036854775807L && firstEventTimeIndex < superclass.getEventTimeCount()) {
                val cues = superclass.getCues(startTime)
                val endTime = superclass.getEventTime(firstEventTimeIndex)
                if (cues.isNotEmpty() && options.a < endTime) {
                    consumer1.accept(
                        io.bidmachine.media3.extractor.text.b(
                            cues, options.a, endTime - options.a,
                        ),
                    )
                    emittedPartialSpan = true
                }
            }
            var eventTimeSearchStart = firstEventTimeIndex
            // Full spans from the first index onward. With the example above these start at 20 and
            // 30.
            for (i in firstEventTimeIndex until superclass.getEventTimeCount()) {
                emitCueSpan(superclass, i, consumer1)
            }
            // The wrap-around is emitted after the forward spans, so consumers receive spans out
            // of time order.
            if (options.b) {
                if (emittedPartialSpan) {
                    // The span from the start time was already emitted
                    eventTimeSearchStart--
                }

                // In the example the search start drops to 1, so only the span from 0 to 10 is
                // emitted here.
                for (i in 0 until eventTimeSearchStart) {
                    emitCueSpan(superclass, i, consumer1)
                }
                // In the example this final span starts at event 1 (time 10) and lasts 15 - 10 =
                // 5.
                if (emittedPartialSpan) {
                    // Emit the span that ends at the start time
                    consumer1.accept(
                        io.bidmachine.media3.extractor.text.b(
                            superclass.getCues(startTime),
                            superclass.getEventTime(eventTimeSearchStart),
                            startTime - superclass.getEventTime(eventTimeSearchStart),
                        ),
                    )
                }
            }
        }

        /**
         * Compress a UTF-8 string using: GZIP
         * @return compressed data
         * @throws IOException
         */
        @JvmStatic
        @Throws(IOException::class)
        fun String.gzip(): ByteArray {
            val input = this.toByteArray(Charsets.UTF_8)
            val os = ByteArrayOutputStream()
            val gzipOS: OutputStream = GZIPOutputStream(os)
            gzipOS.write(input)
            // Closing the gzip stream writes the trailer, so the bytes are read only after close.
            gzipOS.close()
            return os.toByteArray()
        }

        @JvmStatic
        fun Boolean.toBoolValue(): BoolValue =
            BoolValue.newBuilder()
                .setValue(this)
                .build()

        @JvmStatic
        fun String.toStringValue(): StringValue =
            StringValue.newBuilder()
                .setValue(this)
                .build()

        @JvmStatic
        fun Number.toValueBuilder(): Value.Builder =
            Value.newBuilder()
                .setNumberValue((io.bidmachine.util.r.e_3.w0(this, null) as Double?) ?: toDouble())

        // Maps a protobuf anchor to an AnchorTarget. A null receiver gives null. Any other
        // constant, such as an unset or unrecognised one, is reported through a_2.e and also
        // yields null.
        @JvmStatic
        fun Rendering.Phase.ViewComponent.Layout.Constraint.Anchor?.toAnchor(): io.bidmachine.rendering.model.AnchorTarget? =
            when (this) {
                null -> null
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT -> io.bidmachine.rendering.model.AnchorTarget.Left
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT -> io.bidmachine.rendering.model.AnchorTarget.Right
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP -> io.bidmachine.rendering.model.AnchorTarget.Top
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM -> io.bidmachine.rendering.model.AnchorTarget.Bottom
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X -> io.bidmachine.rendering.model.AnchorTarget.CenterX
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y -> io.bidmachine.rendering.model.AnchorTarget.CenterY
                else -> {
                    io.bidmachine.core.a_2.e(io.bidmachine.ads.networks.adaptiverendering.f_2(this, 1))
                    null
                }
            }

        // Builds a Struct from a map, or returns null for a null or empty map. A non-empty map
        // whose entries are all skipped still yields an empty builder, not null. For example "a"
        // to 1, "" to 2, null to 3 produces a struct holding only "a" = 1.0.
        @JvmStatic
        fun Map<*, *>?.toStructBuilder(): Struct.Builder? = this?.takeIf(Map<*, *>::isNotEmpty)?.let { map ->
            Struct.newBuilder().also { builder ->
                map.forEach { (key, value) ->
                    if (key != null) {
                        val keyStr = key.toString()
                        // Keys are stringified with toString(). Null keys, keys whose string is
                        // empty, and values that convert to null are all skipped.
                        if (keyStr.isNotEmpty()) {
                            value.toValueBuilderOrNull()?.also { valueBuilder ->
                                builder.putFields(keyStr, valueBuilder.build())
                            }
                        }
                    }
                }
            }
        }

        // Converts a plain value into a protobuf Value builder recursively. Null, empty lists,
        // empty maps and unsupported types give null. An existing Value.Builder is returned as the
        // same instance, so later changes to it are shared.
        @JvmStatic
        fun Any?.toValueBuilderOrNull(): Value.Builder? {
            if (this == null) {
                return null
            }
            // Value and Value.Builder are matched before the general cases, so existing protobuf
            // values pass through rather than being re-encoded.
            return when (this) {
                is Value -> toBuilder()
                is Value.Builder -> this
                is String -> Value.newBuilder().setStringValue(this)
                is Number -> this.toValueBuilder()
                is Boolean -> Value.newBuilder().setBoolValue(this)
                is List<*> -> takeIf(List<*>::isNotEmpty)
                    ?.let { list ->
                        ListValue.newBuilder().also {
                            // List items that convert to null are dropped. A non-empty list whose
                            // items are all dropped becomes an empty list value, not null.
                            list.forEach { value ->
                                value.toValueBuilderOrNull()?.also { valueBuilder ->
                                    it.addValues(valueBuilder)
                                }
                            }
                        }
                    }?.let { listValue ->
                        Value.newBuilder().setListValue(listValue)
                    }

                is Map<*, *> -> toStructBuilder()?.let { structValue ->
                    Value.newBuilder().setStructValue(structValue)
                }

                else -> null
            }
        }

        // Same conversion as toValueBuilderOrNull but finished into a Value. An existing Value is
        // returned unchanged and a builder is built.
        @JvmStatic
        fun Any?.toValue(): Value? {
            if (this == null) {
                return null
            }
            return when (this) {
                is Value -> this
                is Value.Builder -> build()
                else -> toValueBuilderOrNull()?.build()
            }
        }

        // Replaces each "%s" in order with the safe string of the next argument. Extra
        // placeholders stay literal and extra arguments go in a bracketed tail. For example "a
        // %s".format(1, 2) gives "a 1 [2]", and "%s+%s".format(1) gives "1+%s".
        @JvmStatic
        fun String.format(vararg args: Any?): String {
            // Presizes the builder assuming about 16 characters per argument. This is only a
            // capacity hint.
            val builder = StringBuilder(length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(this, templateStart, placeholderStart)
                builder.append(toSafeString(args[i]))
                // Moves past the two placeholder characters, so the next search starts after this
                // substitution.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(this, templateStart, length)

            // arguments left without a placeholder go in square brackets
            if (i < args.size) {
                var unclosedBracket = " ["
                while (i < args.size) {
                    builder.append(unclosedBracket)
                    builder.append(toSafeString(args[i]))
                    i++
                    unclosedBracket = ", "
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // Element check: index must lie in [0, size). Index 5 with size 5 therefore fails with
        // "index (5) must be less than size (5)".
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is reported as an illegal argument rather than an index error.
                // This applies only when the index itself is non-negative.
                if (size < 0) {
                    Failures.illegalArgument(androidx.activity.a_2.h(size, "negative size: "))
                    return
                }
                message = Utils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Utils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // A non-null exception passes. Null throws zd with the message and the value 12.
        @JvmStatic
        fun checkNonNullException(exception: Exception?) {
            if (exception == null) {
                throw zd("expected a non-null reference", 12)
            }
        }

        // Returns true once a compare-and-set succeeds. A failed attempt is retried only while the
        // field still holds expect by identity. Any other current value returns false at once
        // without writing.
        @JvmStatic
        fun casLoop(
            updater: AtomicReferenceFieldUpdater<x5_2, Any?>,
            instance: x5_2,
            expect: Any?,
            update: Any?,
        ): Boolean {
            while (!updater.compareAndSet(instance, expect, update)) {
                // read again in case it changed
                val curr = updater.get(instance)
                if (curr === expect) {
                    continue // retry
                }
                // CAS failed, but `curr` is not expected, don't retry
                return false
            }
            return true
        }

        // Converts the protobuf viewability configuration into c_2. The untouched default instance
        // yields null. Every rule becomes one model entry, and each required metric that cannot be
        // mapped is reported through a_2.e and dropped instead of failing the rule.
        @JvmStatic
        fun toViewabilityConfig(viewabilityConfiguration: ViewabilityConfiguration): io.bidmachine.media3.exoplayer.text.c_2? {
            // Identity comparison with the shared default instance catches only an unset
            // configuration. A built but empty message is converted normally.
            if (viewabilityConfiguration === ViewabilityConfiguration.getDefaultInstance()) {
                return null
            }

            // The failure timeout is passed only when set, and null otherwise. The required
            // metrics are sorted with OrderComparator(5) before being mapped.
            return viewabilityConfiguration.rulesList.map { rule ->
                io.bidmachine.util.viewabilitytracker.model.b(
                    io.bidmachine.util.viewabilitytracker.model.a_2(rule.event, rule.billable),
                    rule.measurement.let { measurement ->
                        a8(
                            measurement.count,
                            measurement.intervalMs,
                            if (measurement.hasFailureTimeoutMs()) measurement.failureTimeoutMs else null,
                        )
                    },
                    rule.requiredMetricsList.sortedWith(OrderComparator(5)).mapNotNull { metricRequirement ->
                        when {
                            // The minimum alpha, width and height are passed only when set, and
                            // null otherwise. The alpha is widened to Float.
                            metricRequirement.hasGeometry() -> metricRequirement.geometry.run {
                                io.bidmachine.util.viewabilitytracker.metric.d(
                                    visible,
                                    if (hasMinAlpha()) minAlpha.toFloat() else null,
                                    if (hasMinWidth()) minWidth else null,
                                    if (hasMinHeight()) minHeight else null,
                                )
                            }

                            // An unknown visibility scope drops this metric through the labelled
                            // return, while the rest of the rule is kept.
                            metricRequirement.hasVisibility() -> metricRequirement.visibility.run {
                                io.bidmachine.util.viewabilitytracker.metric.o_2(
                                    when (scope) {
                                        VisibilityMetric.VisibilityScope.PARENT_VIEW ->
                                            io.bidmachine.util.viewabilitytracker.metric.l_2.PARENT_VIEW
                                        VisibilityMetric.VisibilityScope.SCREEN ->
                                            io.bidmachine.util.viewabilitytracker.metric.l_2.SCREEN
                                        VisibilityMetric.VisibilityScope.SAFE_AREA ->
                                            io.bidmachine.util.viewabilitytracker.metric.l_2.SAFE_AREA
                                        else -> {
                                            io.bidmachine.core.a_2.e(
                                                io.bidmachine.media3.exoplayer.analytics.e(scope, 13),
                                            )
                                            return@mapNotNull null
                                        }
                                    },
                                    minVisiblePercentage.toFloat(),
                                )
                            }

                            // Only WINDOW_FOCUS is supported. Other states are reported and
                            // skipped, and a lifecycle metric with no supported states left is
                            // dropped.
                            metricRequirement.hasLifecycle() -> metricRequirement.lifecycle.run {
                                requiredStatesList?.mapNotNull { state ->
                                    when (state) {
                                        LifecycleMetric.LifecycleState.WINDOW_FOCUS ->
                                            io.bidmachine.util.viewabilitytracker.metric.e.HAS_WINDOW_FOCUS
                                        else -> {
                                            io.bidmachine.core.a_2.e(
                                                io.bidmachine.media3.exoplayer.analytics.e(state, 15),
                                            )
                                            null
                                        }
                                    }
                                }?.takeIf { it.isNotEmpty() }
                                    ?.let { io.bidmachine.util.viewabilitytracker.metric.f_2(it) }
                            }

                            // As with visibility, an unknown overlap scope drops only this metric.
                            metricRequirement.hasOverlap() -> metricRequirement.overlap.run {
                                io.bidmachine.util.viewabilitytracker.metric.k_2(
                                    when (scope) {
                                        OverlapMetric.OverlapScope.VIEW_SIBLINGS ->
                                            io.bidmachine.util.viewabilitytracker.metric.g_2.VIEW_SIBLINGS
                                        OverlapMetric.OverlapScope.ALL_VIEWS ->
                                            io.bidmachine.util.viewabilitytracker.metric.g_2.ALL_VIEWS
                                        OverlapMetric.OverlapScope.WINDOWS ->
                                            io.bidmachine.util.viewabilitytracker.metric.g_2.WINDOWS
                                        else -> {
                                            io.bidmachine.core.a_2.e(
                                                io.bidmachine.media3.exoplayer.analytics.e(scope, 14),
                                            )
                                            return@mapNotNull null
                                        }
                                    },
                                    maxOverlapPercentage.toFloat(),
                                )
                            }

                            else -> {
                                // A requirement with none of the four metric kinds set is reported
                                // and dropped.
                                io.bidmachine.core.a_2.e(
                                    io.bidmachine.media3.exoplayer.analytics.e(metricRequirement, 12),
                                )
                                null
                            }
                        }
                    },
                )
            }.let { io.bidmachine.media3.exoplayer.text.c_2(it) }
        }
    }
}
