package ru.rustore.sdk.reactive.observable

import ru.rustore.sdk.reactive.core.Disposable

/** A stream of values; each observer gets the values emitted until it disposes. */
fun interface Observable<T> {
    fun observe(onNext: (T) -> Unit): Disposable
}

fun <T> Observable<T>.subscribe(onNext: (T) -> Unit): Disposable = observe(onNext)
