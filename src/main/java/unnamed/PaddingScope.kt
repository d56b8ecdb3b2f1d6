package unnamed

/** The Density receiver PaddingSetter writes: the four sides of a padding, with left and right beside start and end. */
interface PaddingScope : GuidanceCardCallbacks {
    fun setStart(value: Float)
    fun setLeft(value: Float)
    fun setTop(value: Float)
    fun setRight(value: Float)
    fun setBottom(value: Float)
}
