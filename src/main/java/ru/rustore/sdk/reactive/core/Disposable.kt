package ru.rustore.sdk.reactive.core

/** A subscription that can be ended; after dispose() no more values reach the subscriber. */
fun interface Disposable {
    fun dispose()
}
