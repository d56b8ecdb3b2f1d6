package unnamed

/** The size of a button's icon, in dp. */
class IconSize(@JvmField val width: Float, @JvmField val height: Float)
