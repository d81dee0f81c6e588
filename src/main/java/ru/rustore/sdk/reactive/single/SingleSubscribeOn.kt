package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Dispatcher

/** Runs the subscription, and so the Single's work, on the given dispatcher. */
fun <T> Single<T>.subscribeOn(dispatcher: Dispatcher): Single<T> = Single.create { emitter ->
    dispatcher.dispatch { subscribe(emitter::success, emitter::error) }
}
