/*
 * Offers two deferred computations over one LibraryOwner. Kind 0 assembles a LibraryInfo from the
 * owner's name and its manifest's optional fields, and any other kind loads the manifest by
 * library name.
 */
package tracer

import android.util.Log

/**
 * Kind 0 builds the [LibraryInfo] of the library; any other kind loads its manifest.
 */
class LibraryInfoProvider(val library: LibraryOwner, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val name = library.name
                // Without a manifest the version becomes "NA", while buildUuid and environment
                // stay null.
                val version = library.manifest?.versionName() ?: "NA"
                val buildUuid = library.manifest?.buildUuid()
                val environment = library.manifest?.environment()
                return LibraryInfo(name, version, buildUuid, environment)
            }
            else -> {
                val name = library.name
                return try {
                    LibraryManifest.load(name)
                } catch (e: Exception) {
                    Log.e("Tracer", "Could not find manifest for library $name")
                    null
                }
            }
        }
    }
}
