/*
 * A Sequence whose iterator depends on an integer kind that says how to treat source. The source
 * can be a ready iterator, an array, a char sequence, or a suspend provider block. Kind 0 builds a
 * SequenceIterator over the sequence itself. Any other kind treats source as an Iterable.
 */
package sequences

import app.helpers.SharedHelpers

class SequenceSource<out T>(@JvmField val source: Any?, @JvmField val kind: Int) : Sequence<T> {

    /**
     * Tagged KIND_PROVIDER, so iterator() runs the block through SharedHelpers.createFromProvider.
     */
    constructor(provider: suspend SequenceScope<T>.() -> Unit) : this(provider, KIND_PROVIDER)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = when (kind) {
        KIND_CAST -> source as Iterator<T>
        KIND_SINGLE_ITERATOR -> SequenceIterator(this)
        KIND_PROVIDER -> SharedHelpers.createFromProvider(source as suspend SequenceScope<T>.() -> Unit) as Iterator<T>
        KIND_ARRAY_ITERATOR -> (source as Array<T>).iterator()
        KIND_CHARSEQ_ITERATOR -> (source as CharSequence).iterator() as Iterator<T>
        else -> (source as Iterable<T>).iterator()
    }

    companion object {
        private const val KIND_SINGLE_ITERATOR = 0
        private const val KIND_PROVIDER = 1
        private const val KIND_CAST = 2
        private const val KIND_CHARSEQ_ITERATOR = 3
        private const val KIND_ARRAY_ITERATOR = 4
    }
}
