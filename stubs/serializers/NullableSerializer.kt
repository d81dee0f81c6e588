// Stands in for kotlinx.serialization's NullableSerializer (renamed): the same serializer that also
// admits null; a value is read only after the decoder's not-null mark.
package serializers

import descriptors.SerialDescriptor
import encoding.Decoder
import serialization.KSerializer

class NullableSerializer<T : Any>(private val serializer: KSerializer<T>) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = object : SerialDescriptor by serializer.descriptor {
        override val serialName: String = serializer.descriptor.serialName + "?"
        override val isNullable: Boolean get() = true
    }

    override fun deserialize(decoder: Decoder): T? =
        if (decoder.isNullable()) serializer.deserialize(decoder) else null
}
