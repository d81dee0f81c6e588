package sync

/**
 * The factory for producing new [SemaphoreSegment] instances.
 */
object SegmentFactoryCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Links each new segment to prev, which may be null; the third argument is always zero.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
