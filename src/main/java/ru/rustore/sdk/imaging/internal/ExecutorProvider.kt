/*
 * Builds the thread pool that runs image downloads. Threads above the core count end after 60
 * seconds idle.
 */
package ru.rustore.sdk.imaging.internal

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal val ExecutorProvider  = {
    val cpuCount = Runtime.getRuntime().availableProcessors()
    val corePoolSize = cpuCount + 1
    val maximumPoolSize = cpuCount * 2 + 2

    ThreadPoolExecutor(
        corePoolSize,
        maximumPoolSize,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )
}
