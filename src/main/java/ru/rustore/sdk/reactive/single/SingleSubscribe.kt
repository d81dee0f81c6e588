package ru.rustore.sdk.reactive.single

import java.util.concurrent.atomic.AtomicBoolean
import ru.rustore.sdk.reactive.core.Disposable

/** Subscribes and returns a Disposable; once disposed, the result is dropped. */
fun <T> Single<T>.subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    val disposed = AtomicBoolean(false)
    subscribe({ if (!disposed.get()) onSuccess(it) }, { if (!disposed.get()) onError(it) })
    return Disposable { disposed.set(true) }
}
