/*
 * Packs many unrelated one-argument functions into one class, where the selector fixed at
 * construction picks the branch that invoke runs. Most branches cast the argument and forward it
 * to a static helper. A few hold their logic inline, such as pruning dated preference sets,
 * formatting a type projection, listing JSON element names or logging a DataStore corruption.
 */
package com.unity3d.ads.adplayer

import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.inmobi.media.b70
import com.inmobi.media.b8_2
import com.inmobi.media.cf
import com.inmobi.media.ck
import com.inmobi.media.d30
import com.inmobi.media.d60
import com.inmobi.media.e40
import com.inmobi.media.fj0
import com.inmobi.media.ge0
import com.inmobi.media.iy
import com.inmobi.media.j00
import com.inmobi.media.j70
import com.inmobi.media.q40
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import com.unity3d.services.core.di.f_2

import io.bidmachine.media3.common.audio.d

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.Objects

import kotlin.jvm.internal.g0

import m7.m_2
import m7.p_2

import n7.i0

import org.json.JSONObject

import app.helpers.b2_2

import r6.c_2
import r6.q_2
import r6.r

import w5.w_2

import h7.e

import s6.j_2

/**
 * The selector is read on every invoke and never changes, so one instance always runs the same
 * branch.
 */
class PrimitiveSwitchFunction(@JvmField val selector: Int) : k6.l_2 {

    /**
     * The first argument is dropped and only the selector is kept.
     */
    constructor(ignored: Any?, selector: Int) : this(selector)

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(p0: Any?): Any? =
        when (selector) {
            0 -> FullScreenWebViewDisplay.d(p0 as OnBackPressedCallback)
            1 -> UniversalRequestDataStoreProvider.b(p0 as CorruptionException)
            2 -> ServiceProvider.D1(p0 as ServicesRegistry)
            3 -> {
                // Keeps only the set entries that contain today's date and stores how many remain
                p0 as MutablePreferences
                val key = f4.i_2.c
                val preferencesMap = p0.a
                var countValue = 0L
                // Example: with A={today,yesterday}, B={yesterday} and a Long count entry, A is
                // rewritten to {today} and counted, B is removed and the Long is skipped, so the
                // count becomes 1.
                for ((k, v) in p0.a().entries) {
                    if (v !is Set<*>) {
                        continue
                    }
                    val today = f4.i_2.b(System.currentTimeMillis())
                    if (!v.contains(today)) {
                        p0.c()
                        preferencesMap.remove(k)
                        continue
                    }
                    // The set is replaced by a read-only set holding only today, which drops every
                    // other date it contained.
                    val seen = HashSet<Any>(1)
                    seen.add(Objects.requireNonNull(today))
                    @Suppress("UNCHECKED_CAST")
                    p0.d(k as Preferences.Key<Any>, Collections.unmodifiableSet(seen))
                    countValue++
                }

                // When no set survives, the count key is removed rather than set to zero.
                if (countValue == 0L) {
                    p0.c()
                    preferencesMap.remove(key)
                } else {
                    p0.d(key, countValue)
                }
                null
            }
            4 -> {
                p0 as c_2
                // Falls back to e(p0) only when h0 gives null and the class from j0 is an
                // interface; otherwise the result is null.
                b2_2.h0(p0)
                    ?: if (q7.a_2.j0(p0).isInterface) e(p0) else null
            }
            5 -> {
                p0 as c_2
                (b2_2.h0(p0)
                    ?: if (q7.a_2.j0(p0).isInterface) {
                        e(
                            p0,
                        )
                    } else {
                        null
                    })?.let { d.z(it) }
            }
            6 -> {
                p0 as q_2
                // A null variance is a star projection, printed as *. Otherwise the type name gets
                // an in or out prefix, so OUT with String gives out String.
                p0.a?.let {
                    val type = p0.b
                    val typeName = if (type is g0) type.a(true) else type.toString()
                    when (it) {
                        r.INVARIANT -> typeName
                        r.IN -> "in $typeName"
                        r.OUT -> "out $typeName"
                    }
                } ?: "*"
            }
            7 -> {
                p0 as j7.a_2
                // Adds five named elements in a fixed order, each paired with p_2 around f_2
                // selectors 20 to 24, and then returns w_2.a.
                j7.a_2.a(p0, "JsonPrimitive", p_2(f_2(20)))
                j7.a_2.a(p0, "JsonNull", p_2(f_2(21)))
                j7.a_2.a(p0, "JsonLiteral", p_2(f_2(22)))
                j7.a_2.a(p0, "JsonObject", p_2(f_2(23)))
                j7.a_2.a(p0, "JsonArray", p_2(f_2(24)))
                w_2.a
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                p0 as Map.Entry<String, m_2>
                // The key is written through i0.a, then a colon, then the value's toString, so
                // only the key's form depends on i0.a.
                buildString {
                    i0.a(this, p0.key)
                    append(':')
                    append(p0.value)
                }
            }
            9 -> {
                p0 as CorruptionException
                // Logs the corruption and returns q4.h_2.b_3 as the result instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p0)

                q4.h_2.b_3
            }
            10 -> (p0 as j_2<*>).iterator()
            11 -> p0
            12 -> io.bidmachine.analytics.internal.h.a_2::class.java.isInstance(p0)
            13 -> p0 == null
            // Branches 14 to 28 only cast and delegate. Any selector outside 0 to 28 reaches the
            // last branch, which needs a String.
            14 -> b70.c(p0 as j70)
            15 -> b70.b(p0 as j70)
            16 -> b70.a(p0 as j70)
            17 -> b70.a(p0 as JSONObject)
            18 -> cf.a(p0 as Int)
            19 -> ck.a(p0 as b8_2)
            20 -> d30.a("a_i_dep", p0 as String)
            21 -> d60.a(p0 as b8_2)
            22 -> fj0.a(p0 as w5.h_2)
            23 -> fj0.b(p0 as w5.h_2)
            24 -> ge0.a(p0 as b8_2)
            25 -> ge0.a(p0 as Map.Entry<*, *>)
            26 -> iy.a(p0 as Map.Entry<*, *>)
            27 -> j00.a(p0 as WeakReference<*>)
            28 -> q40.a(p0 as e40)
            else -> q40.b(p0 as String)
        }
}
