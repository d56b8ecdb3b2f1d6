package unnamed

/** A 4x5 colour matrix (row-major, as android.graphics.ColorMatrix lays it out). */
class FloatMatrix {
    @JvmField val values = FloatArray(20)

    init {
        reset()
    }

    /** Sets the matrix to identity. */
    fun reset() {
        values.fill(0f)
        for (row in 0 until 4) values[row * 6] = 1f
    }
}

/** One colour adjustment applied onto a matrix by an amount. */
fun interface ColorAdjustment {
    fun apply(matrix: FloatMatrix, amount: Float)
}

object ColorMatrixKt {
    /** Applies [kinds] by [amount] onto [matrix], first reset to identity when [fromIdentity]. */
    @JvmStatic
    fun buildMatrix(matrix: FloatMatrix, fromIdentity: Boolean, kinds: Array<ColorAdjustment>, amount: Float): FloatMatrix {
        if (fromIdentity) matrix.reset()
        for (kind in kinds) kind.apply(matrix, amount)
        return matrix
    }
}
