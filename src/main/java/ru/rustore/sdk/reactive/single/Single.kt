package ru.rustore.sdk.reactive.single

import java.util.concurrent.CountDownLatch

/** Receives the one result of a [Single]; the first call wins, later ones are ignored. */
public interface SingleEmitter<T> {
    public fun success(value: T)
    public fun error(throwable: Throwable)
}

/** A deferred computation that yields one value or one error to each subscriber. */
public class Single<T> private constructor(private val source: (SingleEmitter<T>) -> Unit) {

    public fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        val emitter = object : SingleEmitter<T> {
            private var done = false
            val finished: Boolean get() = synchronized(this) { done }
            override fun success(value: T) = finish { onSuccess(value) }
            override fun error(throwable: Throwable) = finish { onError(throwable) }
            private fun finish(deliver: () -> Unit) {
                synchronized(this) { if (done) return; done = true }
                deliver()
            }
        }
        try {
            source(emitter)
        } catch (throwable: Throwable) {
            if (emitter.finished) throw throwable
            emitter.error(throwable)
        }
    }

    /** Subscribes and blocks the calling thread until the result arrives; an error is thrown. */
    public fun get(): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        subscribe({ result = Result.success(it); latch.countDown() }, { result = Result.failure(it); latch.countDown() })
        latch.await()
        return result!!.getOrThrow()
    }

    public companion object {
        public fun <T> create(source: (SingleEmitter<T>) -> Unit): Single<T> = Single(source)

        /** Calls the function on each subscription; its value or exception is the result. */
        public fun <T> from(callable: () -> T): Single<T> = Single { it.success(callable()) }
    }
}
