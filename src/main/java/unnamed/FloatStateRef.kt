package unnamed

/** A float a suspend block writes its result into. */
class FloatStateRef {
    @JvmField var value: Float = 0f
}
