package ru.rustore.sdk.reactive.subject

import java.util.concurrent.CopyOnWriteArrayList
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.Observable

/** A value that can be read and observed: an observer gets the current value, then each change. */
interface Subject<T> {
    val value: T
    fun observe(): Observable<T>
}

class MutableStateSubject<T>(initial: T) : Subject<T> {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    override var value: T = initial
        set(newValue) {
            field = newValue
            observers.forEach { it(newValue) }
        }

    override fun observe(): Observable<T> = Observable { onNext ->
        observers.add(onNext)
        onNext(value)
        Disposable { observers.remove(onNext) }
    }
}
