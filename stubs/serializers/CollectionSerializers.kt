// Stands in for the serialization library's built-in collection, map, entry/pair, triple and
// array serializers and its serializer lookup (as renamed in the bundled SDK). Only what
// SharedHelpers' serializer factory calls: construction with the element serializers and a
// descriptor naming the collection; reading a collection is not part of these stand-ins.
package serializers

import descriptors.SerialDescriptor
import encoding.Decoder
import serialization.KSerializer
import serialization.SerializationException
import kotlin.reflect.KClass
import kotlin.reflect.KType

abstract class ElementsSerializer<T>(name: String, elements: List<KSerializer<*>>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(name, elements.map { it.descriptor })
    override fun deserialize(decoder: Decoder): T =
        throw UnsupportedOperationException("${descriptor.serialName} is not read by this stand-in")
}

/** kind: 0 = ArrayList, 1 = HashSet, 2 = LinkedHashSet. */
class CollectionSerializer(element: KSerializer<*>, val kind: Int) :
    ElementsSerializer<Collection<*>>(arrayOf("kotlin.collections.ArrayList", "kotlin.collections.HashSet", "kotlin.collections.LinkedHashSet")[kind], listOf(element))

/** kind: 0 = HashMap, 1 = LinkedHashMap. */
class MapSerializer(key: KSerializer<*>, value: KSerializer<*>, val kind: Int) :
    ElementsSerializer<Map<*, *>>(if (kind == 0) "kotlin.collections.HashMap" else "kotlin.collections.LinkedHashMap", listOf(key, value))

/** kind: 0 = Map.Entry, 1 = Pair. */
class KeyValueSerializer(key: KSerializer<*>, value: KSerializer<*>, val kind: Int) :
    ElementsSerializer<Any>(if (kind == 0) "kotlin.collections.Map.Entry" else "kotlin.Pair", listOf(key, value))

class TripleSerializer(a: KSerializer<*>, b: KSerializer<*>, c: KSerializer<*>) :
    ElementsSerializer<Triple<*, *, *>>("kotlin.Triple", listOf(a, b, c))

class ReferenceArraySerializer(val elementClass: KClass<*>, element: KSerializer<*>) :
    ElementsSerializer<Array<*>>("kotlin.Array", listOf(element))

/** The built-in serializers by class: the primitives and String, each read by its decoder call. */
object BuiltinSerializers {
    private class Primitive<T>(name: String, private val read: (Decoder) -> T) : KSerializer<T> {
        override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(name)
        override fun deserialize(decoder: Decoder): T = read(decoder)
    }

    @JvmField
    val serializers: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to Primitive("kotlin.String") { it.decodeString() },
        Char::class to Primitive("kotlin.Char") { it.decodeChar() },
        Double::class to Primitive("kotlin.Double") { it.decodeDouble() },
        Float::class to Primitive("kotlin.Float") { it.decodeFloat() },
        Long::class to Primitive("kotlin.Long") { it.decodeLong() },
        Int::class to Primitive("kotlin.Int") { it.decodeInt() },
        Short::class to Primitive("kotlin.Short") { it.decodeShort() },
        Byte::class to Primitive("kotlin.Byte") { it.decodeByte() },
        Boolean::class to Primitive("kotlin.Boolean") { it.decodeBoolean() },
    )
}

object SerializerLookup {
    @JvmStatic
    fun kClassOf(type: KType): KClass<*> = when (val c = type.classifier) {
        is KClass<*> -> c
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $c")
    }

    /** The serializer a class declares through its companion's `serializer(...)`, or null. */
    @JvmStatic
    fun constructSerializer(clz: KClass<*>, vararg args: KSerializer<*>): KSerializer<*>? = try {
        val companion = clz.java.getDeclaredField("Companion").get(null)
        val method = companion.javaClass.methods.firstOrNull { it.name == "serializer" && it.parameterTypes.size == args.size }
        method?.invoke(companion, *args) as? KSerializer<*>
    } catch (e: NoSuchFieldException) {
        null
    }

    @JvmStatic
    fun serializerNotRegistered(clz: KClass<*>): Nothing =
        throw SerializationException("Serializer for class '${clz.simpleName}' is not found.")
}
