package unnamed

/** A map from long keys, kept sorted in keys, to values at the same index; size entries are in use. */
class SparseLongMap(@JvmField var size: Int, @JvmField var keys: LongArray, @JvmField var values: Array<Any?>)
