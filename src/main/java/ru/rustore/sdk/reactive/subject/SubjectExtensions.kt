package ru.rustore.sdk.reactive.subject

/** The read-only view of a mutable subject. */
fun <T> MutableStateSubject<T>.asSubject(): Subject<T> = object : Subject<T> by this {}
