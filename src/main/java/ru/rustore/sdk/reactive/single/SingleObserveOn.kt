package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Dispatcher

/** Delivers the result on the given dispatcher. */
fun <T> Single<T>.observeOn(dispatcher: Dispatcher): Single<T> = Single.create { emitter ->
    subscribe({ value -> dispatcher.dispatch { emitter.success(value) } }, { error -> dispatcher.dispatch { emitter.error(error) } })
}
