package unnamed

/** A float state holding an offset (the input's shake), set through [updateValue]. */
class OffsetStateImpl(initial: Float = 0f) : ScrollStateImpl(initial) {
    fun updateValue(value: Float) {
        floatValue = value
    }
}
