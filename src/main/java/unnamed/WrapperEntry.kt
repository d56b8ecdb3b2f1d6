package unnamed

/** A primitive wrapper registration: the wrapper class, the primitives it wraps, a count. */
class WrapperEntry(
    @JvmField val wrapper: Class<*>,
    @JvmField val entries: Array<KeyTypeEntry>,
    @JvmField val count: Int,
)
