// Stands in for the serialization library's descriptor of a serializable type (as renamed in the
// bundled SDK): its name, whether it admits null, and its elements.
package descriptors

interface SerialDescriptor {
    val serialName: String
    val isNullable: Boolean get() = false
    val elementsCount: Int get() = 0
    fun getElementDescriptor(index: Int): SerialDescriptor =
        throw IndexOutOfBoundsException("$serialName has no element $index")
}
