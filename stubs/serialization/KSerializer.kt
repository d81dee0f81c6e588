// Stands in for the serialization library's serializer contract and its exception (as renamed in
// the bundled SDK).
package serialization

import descriptors.SerialDescriptor
import encoding.Decoder

interface KSerializer<T> {
    val descriptor: SerialDescriptor
    fun deserialize(decoder: Decoder): T
}

open class SerializationException(message: String?) : IllegalArgumentException(message)

/** The serialization library's error thrower for polymorphic subtypes nobody registered. */
object SerializationErrors {
    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: kotlin.reflect.KClass<*>): Nothing =
        throw SerializationException("No serializer registered for subtype '$subClassName' of '${baseClass.simpleName}'")
}
