// Stands in for the futures library's rejection-propagating executor (obfuscated in the GMS ads
// SDK): runs on the delegate; a rejected task fails the future instead of throwing.
package com.google.android.gms.internal.ads

import concurrent.PendingFuture
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class og1(private val delegate: Executor, private val future: PendingFuture, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        try {
            delegate.execute(command)
        } catch (e: RejectedExecutionException) {
            future.setException(e)
        }
    }
}
