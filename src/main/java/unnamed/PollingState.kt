package unnamed

/** A set of indexes: the bits of [lowBits] and [highBits] are indexes from [baseIndex] and [baseIndex] + 64; [indexArray] holds the others. */
class PollingState(
    @JvmField val lowBits: Long,
    @JvmField val highBits: Long,
    @JvmField val baseIndex: Long,
    @JvmField val indexArray: LongArray?
)
