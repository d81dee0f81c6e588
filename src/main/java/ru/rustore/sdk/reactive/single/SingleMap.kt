package ru.rustore.sdk.reactive.single

/** A mapper that throws turns into the Single's error. */
fun <T, R> Single<T>.map(mapper: (T) -> R): Single<R> = Single.create { emitter ->
    subscribe({ value -> runCatching { mapper(value) }.fold(emitter::success, emitter::error) }, emitter::error)
}
