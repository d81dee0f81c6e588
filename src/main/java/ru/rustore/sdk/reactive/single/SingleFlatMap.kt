/*
 * Chains a Single: the mapper's Single gives the result, and an error from either step, or a
 * throwing mapper, reaches the emitter.
 */
package ru.rustore.sdk.reactive.single

fun <T, R> Single<T>.flatMap(mapper: (T) -> Single<R>): Single<R> = Single.create { emitter ->
    subscribe({ value ->
        runCatching { mapper(value) }.fold({ it.subscribe(emitter::success, emitter::error) }, emitter::error)
    }, emitter::error)
}
