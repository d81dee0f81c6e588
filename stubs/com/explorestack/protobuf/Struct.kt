// Stands in for the shaded protobuf well-known types (Struct, Value, ListValue, StringValue,
// BoolValue, Timestamp): plain immutable messages with builders, only the members the SDK calls.
package com.explorestack.protobuf

/**
 * Struct and Value here compare by identity and print as plain object names, unlike protobuf
 * messages, which compare and print by their fields.
 */
class Struct private constructor(private val fields: Map<String, Value>) : java.io.Serializable {
    /**
     * From Java this map can be changed in place, which alters the Struct; protobuf hands back an
     * unmodifiable map.
     */
    val fieldsMap: Map<String, Value> get() = fields
    val fieldsCount: Int get() = fields.size
    fun toBuilder() = Builder().also { it.fields.putAll(fields) }

    class Builder {
        internal val fields = LinkedHashMap<String, Value>()
        fun putFields(key: String, value: Value) = apply { fields[key] = value }
        fun build() = Struct(LinkedHashMap(fields))
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun getDefaultInstance() = Struct(emptyMap())
    }
}

class Value private constructor(private val kind: kotlin.Any?) : java.io.Serializable {
    fun hasStringValue() = kind is String
    val stringValue: String get() = kind as? String ?: ""
    val boolValue: Boolean get() = kind as? Boolean ?: false
    val numberValue: Double get() = kind as? Double ?: 0.0
    val structValue: Struct get() = kind as? Struct ?: Struct.getDefaultInstance()
    val listValue: ListValue get() = kind as? ListValue ?: ListValue.newBuilder().build()
    val kindCase: KindCase
        get() = when (kind) {
            is Double -> KindCase.NUMBER_VALUE
            is String -> KindCase.STRING_VALUE
            is Boolean -> KindCase.BOOL_VALUE
            is Struct -> KindCase.STRUCT_VALUE
            is ListValue -> KindCase.LIST_VALUE
            else -> KindCase.KIND_NOT_SET
        }

    /**
     * There is no NULL_VALUE case here, unlike protobuf's Value, so a null kind is only ever
     * KIND_NOT_SET.
     */
    enum class KindCase { NUMBER_VALUE, STRING_VALUE, BOOL_VALUE, STRUCT_VALUE, LIST_VALUE, KIND_NOT_SET }

    fun toBuilder() = Builder().also { it.kind = kind }

    class Builder {
        internal var kind: kotlin.Any? = null
        fun setStringValue(value: String) = apply { kind = value }
        fun setBoolValue(value: Boolean) = apply { kind = value }
        fun setNumberValue(value: Double) = apply { kind = value }
        fun setStructValue(value: Struct) = apply { kind = value }
        fun setStructValue(value: Struct.Builder) = apply { kind = value.build() }
        fun setListValue(value: ListValue) = apply { kind = value }
        fun setListValue(value: ListValue.Builder) = apply { kind = value.build() }
        fun build() = Value(kind)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ListValue private constructor(private val values: List<Value>) : java.io.Serializable {
    val valuesList: List<Value> get() = values
    val valuesCount: Int get() = values.size

    class Builder {
        private val values = ArrayList<Value>()
        fun addValues(value: Value) = apply { values += value }
        fun addValues(value: Value.Builder) = apply { values += value.build() }
        fun build() = ListValue(ArrayList(values))
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class StringValue private constructor(val value: String) {

    class Builder {
        private var value = ""
        fun setValue(v: String) = apply { value = v }
        fun build() = StringValue(value)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun of(v: String) = StringValue(v)
    }
}

class BoolValue private constructor(val value: Boolean) {

    class Builder {
        private var value = false
        fun setValue(v: Boolean) = apply { value = v }
        fun build() = BoolValue(value)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun of(v: Boolean) = BoolValue(v)
    }
}

class Timestamp private constructor(private val seconds: Long, private val nanos: Int) {
    class Builder {
        private var seconds = 0L
        private var nanos = 0
        fun setSeconds(value: Long) = apply { seconds = value }
        fun setNanos(value: Int) = apply { nanos = value }
        fun build() = Timestamp(seconds, nanos)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}
