package ru.rustore.sdk.reactive.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs blocks of work on one kind of thread. */
fun interface Dispatcher {
    fun dispatch(block: Runnable)
}

/** The main thread and a pool for blocking work. */
object Dispatchers {
    val main: Dispatcher = Dispatcher { Handler(Looper.getMainLooper()).post(it) }
    val io: Dispatcher = Executors.newCachedThreadPool().let { pool -> Dispatcher { pool.execute(it) } }
}
