// Stands in for Firebase's FirebaseApp (firebase-common, not on the class path: its classes
// collide with shared stand-ins): the default app and its component lookup. No app is
// initialised here, so getInstance() throws as the real one does before initialisation.
package com.google.firebase

class FirebaseApp private constructor(private val components: Map<Class<*>, Any>) {
    fun <T> get(anInterface: Class<T>): T? = anInterface.cast(components[anInterface])

    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
