// Stands in for the serialization library's decoding contract (as renamed in the bundled SDK): a
// Decoder reads single values, a CompositeDecoder reads the elements of a structure.
package encoding

import descriptors.SerialDescriptor
import serialization.KSerializer
import serializers.GeneratedSerialDescriptor

interface Decoder {
    fun isNullable(): Boolean
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeChar(): Char
    fun decodeString(): String
    fun decodeEnum(e: SerialDescriptor): Int
    fun beginStructure(e: SerialDescriptor): Decoder
    fun beginDecoding(e: SerialDescriptor): CompositeDecoder
    fun decodeSerializableValue(s: KSerializer<*>): Any? = s.deserialize(this)
}

interface CompositeDecoder {
    fun endStructure(e: SerialDescriptor)
    fun decodeBooleanElement(e: SerialDescriptor, i: Int): Boolean
    fun decodeByteElement(g: GeneratedSerialDescriptor, i: Int): Byte
    fun decodeCharElement(g: GeneratedSerialDescriptor, i: Int): Char
    fun decodeShortElement(g: GeneratedSerialDescriptor, i: Int): Short
    fun decodeIntElement(e: SerialDescriptor, i: Int): Int
    fun decodeLongElement(e: SerialDescriptor, i: Int): Long
    fun decodeFloatElement(e: SerialDescriptor, i: Int): Float
    fun decodeDoubleElement(e: SerialDescriptor, i: Int): Double
    fun decodeStringElement(e: SerialDescriptor, i: Int): String
    fun decodeInlineElement(g: GeneratedSerialDescriptor, i: Int): Decoder
    fun decodeSerializableElement(e: SerialDescriptor, i: Int, s: KSerializer<*>, o: Any?): Any?
    fun decodeNullableSerializableElement(e: SerialDescriptor, i: Int, s: KSerializer<*>, o: Any?): Any?
}

/** A format's reader as the polymorphic serializers see it: it knows its serializers module. */
interface ValueReader {
    fun module(): Any?
}

/** A format's writer as the polymorphic serializers see it: it knows its serializers module. */
interface ValueWriter {
    fun module(): Any?
}
