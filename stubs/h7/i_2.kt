// Stands in for kotlinx.serialization's serializer caches (renamed): a and b by class (not-null and
// nullable), c and d by class and type arguments. The stand-in caches nothing: every lookup misses
// (null), and the caller then resolves the serializer itself.
package h7

import serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

object i_2 {
    @JvmField val a = ClassCache()
    @JvmField val b = ClassCache()
    @JvmField val c = ParametrizedCache()
    @JvmField val d = ParametrizedCache()

    class ClassCache {
        fun d(type: KClass<*>): KSerializer<*>? = null
    }

    class ParametrizedCache {
        fun e(type: KClass<*>, arguments: List<KType>): Result<KSerializer<*>?> = Result.success(null)
    }
}
