package lambdas

import ru.rustore.sdk.pay.internal.Events

/** Reports an error to a pay SDK event sink. */
object ErrorReporter {

    @JvmStatic
    fun report(callback: Events.EventCallback, error: Throwable) {
        callback.onError(error)
    }
}
