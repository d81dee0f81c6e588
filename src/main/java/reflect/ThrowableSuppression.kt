package reflect

import java.lang.reflect.Method

/**
 * Reflective handle to [Throwable.addSuppressed], or null where the method is missing.
 */
object ThrowableSuppression {

    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        // Matches only the one-argument overload taking exactly Throwable; stays null if no such
        // public method exists.
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        methods.find {
            it.name == "getSuppressed"
        }
    }
}
