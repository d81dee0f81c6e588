// Stands in for the shaded protobuf well-known wrappers Int32Value and Int64Value: plain
// immutable messages holding one number.
package com.explorestack.protobuf

class Int32Value(val value: Int = 0)

class Int64Value(val value: Long = 0L)
