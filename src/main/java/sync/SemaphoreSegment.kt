package sync

import java.util.concurrent.atomic.AtomicReferenceArray

/** One segment of a semaphore's waiter queue, linked to the segment before it. */
class SemaphoreSegment(@JvmField val id: Long, @JvmField var prev: SemaphoreSegment?, @JvmField var pointers: Int) {
    @JvmField val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    companion object { const val SEGMENT_SIZE = 16 }
}
