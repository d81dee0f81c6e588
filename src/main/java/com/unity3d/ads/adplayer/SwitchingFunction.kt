/*
 * Works like PrimitiveSwitchFunction, but each instance also holds a target captured at
 * construction. invoke picks a branch by selector, casts the target and the argument to that
 * branch's types, and usually forwards both to a static helper. The inline branches build serial
 * descriptor element lists, log a session DataStore corruption, or wrap another function.
 */
package com.unity3d.ads.adplayer

import android.os.Bundle
import android.util.Log

import androidx.datastore.core.CorruptionException

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.b70
import com.inmobi.media.b8_2
import com.inmobi.media.c1_2
import com.inmobi.media.cp
import com.inmobi.media.dy
import com.inmobi.media.e40
import com.inmobi.media.f1
import com.inmobi.media.ix
import com.inmobi.media.lo
import com.inmobi.media.lt
import com.inmobi.media.nd
import com.inmobi.media.p6_2
import com.inmobi.media.pe
import com.inmobi.media.pe0
import com.inmobi.media.pq
import com.inmobi.media.q40
import com.inmobi.media.qq
import com.inmobi.media.rw
import com.inmobi.media.sp
import com.inmobi.media.te
import com.inmobi.media.ze
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule

import io.bidmachine.media3.common.audio.d

import kotlin.jvm.internal.b0_2

import l7.r1_2
import l7.s1_2

import m7.m_2

import n4.h0
import n4.i0

import org.json.JSONObject

import w5.w_2

import x5.t

/**
 * The target and selector are fixed, but the target is cast again on every call, so it must match
 * the type that the selector's branch expects.
 */
class SwitchingFunction(@JvmField val target: Any?, @JvmField val selector: Int) : k6.l_2 {

    /**
     * Fixes selector 7, the branch that calls f(null) on the target. The second argument is not
     * kept.
     */
    constructor(target: f7.c_2, ignored: f7.b) : this(target, 7)

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(p0: Any?): Any? =
        when (selector) {
            // Branches 0 to 6 pass the target first and p0 second. In branch 3 the target is a
            // Bundle, and in branch 6 it is a DiagnosticEventRepository.
            0 -> AndroidFullscreenWebViewAdPlayer.b(target as AndroidFullscreenWebViewAdPlayer, p0 as Throwable)
            1 -> AndroidAppSetIdDataSource.b(target as AndroidAppSetIdDataSource, p0 as AppSetIdInfo)
            2 -> CachedFIdDataSource.a(target as CachedFIdDataSource, p0 as Throwable)
            3 -> MaxAdRevenueListener.a(target as Bundle, p0 as String)
            4 -> AdRevenueObserver.a(target as AdRevenueObserver, p0 as Throwable)
            5 -> LifecycleEventObserver.a(target as LifecycleEventObserver, p0 as Throwable)
            6 -> UnityAdsModule.b(target as DiagnosticEventRepository, p0 as Throwable)
            7 -> {
                (target as f7.c_2).f(null)
                w_2.a
            }
            // Adds a type element and a value element whose descriptor is named Polymorphic<...>
            // around the target class's c() value, for example Polymorphic<Foo>, and then sets
            // p0.b to t.a.
            8 -> {
                target as h7.e<*>
                p0 as j7.a_2
                j7.a_2.a(
                    p0,
                    "type",
                    r1_2.b,
                )
                j7.a_2.a(
                    p0,
                    "value",
                    d.j(
                        "kotlinx.serialization.Polymorphic<" + (target.a as kotlin.jvm.internal.e).c() + ">",
                        j7.i_2.g,
                        emptyArray<j7.e>(),
                    ),
                )
                p0.b = t.a
                w_2.a
            }
            // The elements first, second and third take the descriptors of the target's a, b and c
            // serializers, in that order.
            9 -> {
                target as s1_2<*, *, *>
                p0 as j7.a_2

                j7.a_2.a(p0, "first", target.a.descriptor)
                j7.a_2.a(p0, "second", target.b.descriptor)
                j7.a_2.a(p0, "third", target.c.descriptor)
                w_2.a
            }
            10 -> {
                target as i0
                p0 as CorruptionException
                // Logs the corruption, then returns an h0 built from target.a.a(null), with nulls
                // for the other two arguments, as the replacement value.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p0)
                h0(target.a.a(null), null, null)
            }
            11 -> {
                target as n7.t
                p0 as m_2
                // The key comes from x5.l_2.T applied to target.a and must be a String, or the
                // cast fails.
                target.M(x5.l_2.T(target.a) as String, p0)
                w_2.a
            }
            12 -> {
                (target as b0_2).a = p0 as m_2
                w_2.a
            }
            // p0 is ignored and the target is called with no arguments.
            13 -> (target as k6.a_2).invoke()
            14 -> {
                (target as k6.l_2).invoke(p0)
                p0
            }
            // Branches 15 to 28 only cast and delegate. Any other selector falls to the last
            // branch, which needs a te target and a String.
            15 -> b70.a(target as b70, p0 as Boolean)
            16 -> cp.a(target as cp, p0 as dy)
            17 -> f1.a(target as f1, p0 as c1_2)
            18 -> lo.a(target as lo, p0 as ze)
            // Here the target is an IntArray, not an instance of the helper class.
            19 -> lt.a(target as IntArray, p0 as b8_2)
            20 -> nd.a(target as nd, p0 as Throwable)
            21 -> p6_2.a(target as p6_2, p0 as ze)
            22 -> pe.a(target as pe, p0 as JSONObject)
            23 -> pe0.a(target as pe0, p0 as b8_2)
            24 -> pq.a(target as qq, p0 as c1_2)
            25 -> q40.b(target as Map<*, *>, p0 as e40)
            26 -> q40.a(target as JSONObject, p0 as String)
            27 -> rw.a(target as ix, p0 as Short)
            else -> te.a(target as te, p0 as String)
        }
}
