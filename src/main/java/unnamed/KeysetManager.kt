package unnamed

/** The result of [KeysetBuilder.build]; [manager] is a [KeysetHolder]. */
class KeysetManager(@JvmField val manager: Any)
