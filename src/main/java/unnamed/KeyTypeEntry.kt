package unnamed

/** A primitive class with the key-type count a wrapper registration names. */
class KeyTypeEntry(@JvmField val primitive: Class<*>, @JvmField val count: Int)
