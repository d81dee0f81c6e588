// Stands in for the futures library's settable future (Guava AbstractFuture-style, renamed in
// the bundled SDK): only failing it, which the rejection-propagating executor calls.
package concurrent

abstract class PendingFuture {
    @Volatile
    var failure: Throwable? = null
        private set

    open fun setException(throwable: Throwable): Boolean {
        if (failure != null) return false
        failure = throwable
        return true
    }
}
