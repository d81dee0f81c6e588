// Stands in for the serialization library's descriptor built for a generated serializer (as
// renamed in the bundled SDK): a named class descriptor with its element descriptors.
package serializers

import descriptors.SerialDescriptor

open class GeneratedSerialDescriptor(
    override val serialName: String,
    private val elements: List<SerialDescriptor> = emptyList(),
) : SerialDescriptor {
    override val elementsCount: Int get() = elements.size
    override fun getElementDescriptor(index: Int): SerialDescriptor = elements[index]
}
