package ru.rustore.sdk.pay.internal

/** The pay SDK's event sink: errors met while parsing or loading are reported through it. */
object Events {

    fun interface EventCallback {
        fun onError(error: Throwable)
    }}
