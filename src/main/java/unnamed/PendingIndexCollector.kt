package unnamed

/**
 * Yields every index held by a [PollingState]: first the entries of the index array,
 * then each set bit of the low word offset from the base index, then each set bit of
 * the high word offset from the base index plus 64.
 */
class PendingIndexCollector {
    suspend fun SequenceScope<Long>.collectPendingIndexes(
        state: PollingState
    ) {
        val lowBits = state.lowBits
        val highBits = state.highBits
        val startIndex = state.baseIndex
        val indexSet = state.indexArray

        // Array entries come first and are not checked against the bit words, so an index found in
        // both is yielded twice.
        indexSet?.forEach { idx -> yield(idx) }

        if (lowBits != 0L) {
            for (bit in 0 until 64) {
                if ((lowBits and (1L shl bit)) != 0L) yield(startIndex + bit)
            }
        }

        if (highBits != 0L) {
            for (bit in 0 until 64) {
                // With base 100, bit 3 of the high word yields 167.
                if ((highBits and (1L shl bit)) != 0L) yield(startIndex + 64 + bit)
            }
        }
    }
}
