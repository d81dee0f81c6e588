// Stands in for kotlinx.serialization's PolymorphicSerializer (renamed): the serializer of an
// interface or abstract class, known by its base class. Reading a polymorphic value is not part
// of this stand-in.
package h7

import descriptors.SerialDescriptor
import encoding.Decoder
import serialization.KSerializer
import serialization.SerializationException
import serializers.GeneratedSerialDescriptor
import kotlin.reflect.KClass

class e<T : Any>(@JvmField val baseClass: KClass<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        GeneratedSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>")

    override fun deserialize(decoder: Decoder): T =
        throw SerializationException("${descriptor.serialName} is not read by this stand-in")
}
