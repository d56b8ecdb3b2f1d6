package unnamed

/** A hash set's slot table as its iterator reads it: one metadata byte per slot (below 128 when occupied) and the elements. */
class BitTable(@JvmField val backing: Backing) {
    class Backing(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)
}
