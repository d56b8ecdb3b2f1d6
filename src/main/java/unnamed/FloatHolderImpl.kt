package unnamed

/** A FloatHolder read through getFloat() (the chat result screen's progress). */
class FloatHolderImpl(value: Float = 0f) : FloatHolder(value) {
    fun getFloat(): Float = value
}
