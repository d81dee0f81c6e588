package sequences

/** Iterates the sequence that a kind-0 [SequenceSource] holds as its source. */
class SequenceIterator<T>(owner: SequenceSource<T>) : Iterator<T> {
    @Suppress("UNCHECKED_CAST")
    private val inner = (owner.source as Sequence<T>).iterator()
    override fun hasNext() = inner.hasNext()
    override fun next() = inner.next()
}
