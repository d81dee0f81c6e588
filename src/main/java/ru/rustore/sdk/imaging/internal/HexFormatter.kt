/*
 * Formats one byte as two lowercase hex digits. A negative byte such as -1 becomes "ff".
 */
package ru.rustore.sdk.imaging.internal

internal val HexFormatter = { byte: Byte ->
    String.format("%02x", byte)
}
