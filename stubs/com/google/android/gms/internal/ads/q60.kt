// Stands in for an obfuscated file-holder class of the ads library: a cache directory (a), its
// logger (d_3) and a lookup of a cached file by key.
package com.google.android.gms.internal.ads

import java.io.File
import kotlin.time.Duration

class q60(@JvmField var a: Any?, @JvmField var d_3: Any?) {
    /** The file cached under [key] in the directory, or null when there is none. */
    fun a(key: String, timeout: Duration): File? {
        val dir = a as File? ?: return null
        return File(dir, key.hashCode().toString()).takeIf { it.isFile }
    }
}
