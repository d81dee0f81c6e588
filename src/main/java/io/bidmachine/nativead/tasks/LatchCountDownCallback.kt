/*
 * Counts the shared latch down once on each invocation, whether or not an error is passed.
 */
package io.bidmachine.nativead.tasks

import java.util.concurrent.CountDownLatch

internal class LatchCountDownCallback(
    private val latch: CountDownLatch,
    private val index: Int,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        latch.countDown()
    }
}
