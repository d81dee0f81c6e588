package tracer

/** What a library reports about itself: name, version, build UUID and environment. */
class LibraryInfo(val name: String, val version: String, val buildUuid: String?, val environment: String?)

/** A library's manifest: its version name, build UUID and environment. */
class LibraryManifest(private val versionName: String?, private val buildUuid: String?, private val environment: String?) {
    fun versionName() = versionName
    fun buildUuid() = buildUuid
    fun environment() = environment

    companion object {
        private val registered = java.util.concurrent.ConcurrentHashMap<String, LibraryManifest>()

        @JvmStatic fun register(name: String, manifest: LibraryManifest) { registered[name] = manifest }

        /** The manifest a library registered under its name; throws when it registered none. */
        @JvmStatic fun load(name: String): LibraryManifest =
            registered[name] ?: throw IllegalStateException("No manifest for $name")
    }
}

/** A library known by name, with its manifest once loaded. */
class LibraryOwner(val name: String, val manifest: LibraryManifest?)
