/*
 * Walks a linked chain in input.storage from head until the Int.MAX_VALUE end marker. Each value
 * is yielded in chain order, and its index is stored in output.currentIndex just before the yield.
 */
package unnamed

class ArrayOffsetCollector(
    private val input: ArraySource,
    private val output: CompositeIterator
) {
    suspend operator fun SequenceScope<Any?>.invoke() {
            val storage = input.storage
            val links = storage.links
            var index = storage.head
            while (index != Int.MAX_VALUE) {
                // the next index is packed into bits 31..61 of the link entry
                val next = (links[index] shr 31 and 0x7fffffffL).toInt()
                output.currentIndex = index
                yield(input.storage.values[index])
                index = next
            }
        }
}
