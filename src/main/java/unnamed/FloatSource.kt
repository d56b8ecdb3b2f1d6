package unnamed

/** Gives a float for a float (the second stage of HapticFeedbackEffect stores what it computes). */
fun interface FloatSource {
    fun compute(value: Float): Float
}
