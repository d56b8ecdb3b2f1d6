package unnamed

/** Java callers' name for building an IconSize (mask names parameters left at their defaults). */
object IconSizes {
    @JvmStatic fun create(width: Float, height: Float, mask: Int): IconSize = IconSize(width, height)
}
