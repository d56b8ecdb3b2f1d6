package unnamed

/** An animated value as a vector of floats (androidx AnimationVector's role): a reads and e writes component i, b is the size, c a new zero vector of the same size. */
class wi(size: Int) {
    private val values = FloatArray(size)

    fun a(index: Int): Float = values[index]

    fun b(): Int = values.size

    fun c(): wi = wi(values.size)

    fun e(value: Float, index: Int) {
        values[index] = value
    }
}
