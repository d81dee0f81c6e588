/*
 * Packs many unrelated zero-argument callbacks into one Function0. Each instance pairs a target
 * with an integer kind, and invoke casts the target to the type that kind expects before running
 * the matching branch. Branches either build and return an object (dispatchers, coroutine scopes,
 * a loader, an audio focus request), run a side effect and return Unit, or return a message
 * string. A target of the wrong type fails with ClassCastException only when invoked. Any kind not
 * listed, including negative ones, falls to the last branch.
 */
package lambdas

import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.webkit.ConsoleMessage

import com.explorestack.protobuf.adcom.Context
import com.google.android.gms.internal.ads.oa
import com.google.android.gms.internal.measurement.vg

import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.RenderingUtils
import io.bidmachine.iab.mraid.MraidOrientationProperties
import io.bidmachine.internal.ContextUtils
import io.bidmachine.internal.w0
import io.bidmachine.nativead.view.g_2
import io.bidmachine.rendering.internal.meanbackground.g0
import io.bidmachine.rendering.internal.meanbackground.j0
import io.bidmachine.rendering.internal.meanbackground.t
import io.bidmachine.rendering.internal.RenderingDependencies
import io.bidmachine.rendering.model.AdPhase
import io.bidmachine.util.cache.FileHolderCache
import io.bidmachine.util.cache.q_2
import io.bidmachine.util.ParamValue

import kotlin.random.Random

import parsing.ValueParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Runs one of several small callbacks on [target], chosen by [kind].
 */
class CallbackLambda(val target: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Kind 16 invokes the target as a Function0 inside a catch, so a bare action wrapped here has
     * its errors logged instead of thrown.
     */
    constructor(action: Function0<Any?>) : this(action, 16)

    /**
     * Nothing is cached between calls, so every call repeats its branch's work; for example, kind
     * 21 builds a new AudioFocusRequest each time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The result is false only when the probe class cannot be loaded by that exact
                // name and ru.ok.tracer.Tracer is also missing; if the probe loads, the Tracer
                // lookup is skipped and true is returned.
                var result = true
                var renamed = true
                try {
                    // The separator evaluates to '.'; the class name is assembled at runtime.
                    val name = "ru.ok.tracer.lite.crash.report" +
                        (Random.nextInt() * "0".toInt() + 46).toChar() + "SeemsUnused"
                    // A successful Class.forName returns a class whose name equals the one
                    // requested, so renamed becomes false; a failed lookup keeps the default true.
                    renamed = Class.forName(name).name != name
                } catch (t: Throwable) {
                }
                if (renamed) {
                    var found = false
                    try {
                        Class.forName("ru.ok.tracer.Tracer")
                        found = true
                    } catch (t: Throwable) {
                    }
                    // Both lookups swallow every Throwable, including linkage errors, so this
                    // branch reports absence instead of failing.
                    if (!found) {
                        result = false
                    }
                }
                result
            }
            1 -> {
                val provider = target as AdResponseCacheParamsCollector
                // A new dispatcher wrapper is made on each call around the provider's
                // ioDispatcher.
                io.bidmachine.util.taskmanager.coroutine.CoroutineTaskDispatcher(provider.ioDispatcher)
            }
            2 -> {
                val builder = target as Context.Device.Builder
                // The builder passed as target is changed in place and Unit is returned, so the
                // effect is seen only through the caller's own reference to that builder.
                builder.setIfa("00000000-0000-0000-0000-000000000000")
                Unit
            }
            3 -> {
                // The target may be null, and the template then prints "null".
                val message = target as io.bidmachine.iab.b?
                "Callback - onError: $message"
            }
            4 -> {
                val orientation = target as MraidOrientationProperties?
                "Callback - onOrientation: $orientation"
            }
            5 -> {
                val args = target as Array<*>
                "Show failed: interstitial is not ready".format(*args)
            }
            6 -> {
                val message = (target as ConsoleMessage).message()
                // Every occurrence of the tag text is removed, wherever it appears in the message
                // and not only at the start.
                message.replace("AppodealAlert:", "")
            }
            7 -> {
                val orientation = (target as Configuration).orientation
                // Any value other than the three listed Configuration constants yields UNKNOWN.
                val result = when (orientation) {
                    Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
                    Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                    Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                    else -> "UNKNOWN"
                }
                "onConfigurationChanged: $result"
            }
            8 -> {
                val source = target as io.bidmachine.internal.a0_2
                // With a SupervisorJob, a failing child coroutine does not cancel its siblings or
                // the scope itself.
                CoroutineScope(SupervisorJob() + source.a)
            }
            9 -> {
                val value = (target as w0).c
                var result: Any? = null
                // Only a non-null, non-empty value is parsed. Null, an empty string or a parse
                // failure all return null, and the failure is passed to io.bidmachine.core.a_2.i.
                if (value != null && value.length != 0) {
                    try {
                        result = ValueParser.parse(value)
                    } catch (throwable: Throwable) {
                        io.bidmachine.core.a_2.i(throwable)
                    }
                }
                result
            }
            10 -> {
                val task = target as io.bidmachine.rendering.ad.view.AdViewCallbackTask
                // The task runs synchronously on the calling thread before Unit is returned.
                task.run()
                Unit
            }
            11 -> {
                val action = target as Runnable
                action.run()
                Unit
            }
            12 -> {
                val context = (target as g_2).context
                // A rendering source is derived from the view's context, and RenderingFactory is
                // asked for a new loader on each call.
                io.bidmachine.rendering.RenderingFactory.createLoader(ContextUtils.getRenderingSource(context))
            }
            13 -> {
                val group = target as AdPhase
                io.bidmachine.rendering.internal.groups.a_2(group.g)
            }
            14 -> {
                val container = target as oa
                // container.c must hold a Lazy whose value is a HandlerTaskManager; reading value
                // initializes it on first use.
                val count = container.b
                j0(
                    g0(count, count, t.c),
                    RenderingDependencies.DEFAULT,
                    (container.c as Lazy<*>).value as io.bidmachine.util.taskmanager.handler.HandlerTaskManager
                )
            }
            15 -> {
                val name = target as ParamValue?
                "component name - $name"
            }
            16 -> {
                // A Throwable from the action goes to RenderingUtils.logThrowable, and a failure there is dropped, so
                // this branch never throws.
                try {
                    (target as Function0<*>).invoke()
                } catch (t: Throwable) {
                    try {
                        RenderingUtils.logThrowable(t)
                    } catch (ignored: Throwable) {
                    }
                }
                Unit
            }
            17 -> {
                val repository = target as io.bidmachine.rendering.internal.repository.MediaRepository
                (repository.host as Function0<*>).invoke() as FileHolderCache?
            }
            18 -> {
                val state = target as io.bidmachine.rendering.internal.state.f_2
                io.bidmachine.rendering.internal.state.c_2(state, state.r)
            }
            19 -> {
                val dialog = target as io.bidmachine.rendering.internal.view.privacy.PrivacyLayout
                // The listener is read when the callback runs, so a listener set after this lambda
                // was created is the one invoked.
                val action = dialog.onCloseClickListener
                action.invoke()
                Unit
            }
            20 -> {
                val dialog = target as io.bidmachine.rendering.view.PrivacyDialog
                dialog.dismiss()
                Unit
            }
            21 -> {
                val owner = target as vg
                // This only builds the request; focus is gained only once it is passed to
                // AudioManager.requestAudioFocus. Focus changes go to owner.e, which must
                // implement OnAudioFocusChangeListener.
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(owner.e as AudioManager.OnAudioFocusChangeListener)
                    .build()
                request
            }
            22 -> {
                val handler = target as io.bidmachine.media3.exoplayer.video.c_2
                // A null name prints as "null", and the hex hashCode tells apart instances that
                // share a name.
                val name = handler.b_3 as String?
                val hash = Integer.toHexString(handler.hashCode())
                "$name @$hash"
            }
            23 -> {
                // The stats object may be null; the safe call then prints "null" as the free-space
                // figure.
                val stats = target as io.bidmachine.util.file.a_2?
                "Cleanup is skipped due not existing eviction policy (free space ${stats?.c}%)"
            }
            24 -> {
                // Only the pair's first element is shown; a first element that is not a String
                // throws ClassCastException.
                val entry = target as Pair<*, *>
                "Return from cache: ${entry.first as String?}"
            }
            25 -> {
                // Elements are printed one per line after the header using toString; an empty list
                // leaves only the header and its newline.
                val stats = target as ArrayList<*>
                "Download and score stat:\n" + stats.joinToString("\n")
            }
            // The target is not cast, so any value, including null, is accepted and printed.
            26 -> {
                "Unhold holder's media files, holder: $target"
            }
            27 -> {
                val stats = target as q_2
                CoroutineScope(SupervisorJob() + stats.a.a())
            }
            else -> {
                // This branch catches every kind not listed above, so an out-of-range kind still
                // expects this target type.
                val source = target as io.bidmachine.util.m_2
                CoroutineScope(SupervisorJob() + source.a())
            }
        }
    }
}
