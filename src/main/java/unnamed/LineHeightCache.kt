package unnamed

/**
 * layout holds a TextLayoutHolder or a suspend (Float) -> Float height step, depending on the constructor.
 * computeHeight needs the first and accumulateOffset needs the second.
 */
class LineHeightCache private constructor(val layout: Any) {
    var accumulated = 0f
    var cachedKey = -1

    constructor(layout: TextLayoutHolder) : this(layout as Any)

    constructor(cachedKey: Int, heightFunction: suspend (Float) -> Float) : this(heightFunction as Any) {
        this.cachedKey = cachedKey
    }

    fun computeHeight(lineIndex: Int, allowLineBreak: Boolean, useBaseLine: Boolean, measureScaledWidth: Boolean): Float {
        val layout = layout as TextLayoutHolder

        // The line-boundary check runs only when allowLineBreak is true. Otherwise every offset
        // counts as off-boundary.
        val isFirstOrLast = if (allowLineBreak) {
            val safeLine = lineForOffset(layout.layout, lineIndex, allowLineBreak)
            val lineStart = layout.layout.getLineStart(safeLine)
            val lineEnd = layout.getLineEnd(safeLine)
            lineIndex == lineStart || lineIndex == lineEnd
        } else false

        // four cache slots per offset: primary/secondary horizontal, on or off a line boundary
        val key = lineIndex * 4 + if (measureScaledWidth) {
            if (isFirstOrLast) 0 else 1
        } else {
            if (isFirstOrLast) 2 else 3
        }

        // Offset 5, scaled width, off-boundary gives key 21. A repeat of the last stored key
        // returns accumulated without measuring.
        if (cachedKey == key) return accumulated

        val width = if (measureScaledWidth) {
            layout.getPrimaryHorizontal(lineIndex, allowLineBreak)
        } else {
            layout.getSecondaryHorizontal(lineIndex, allowLineBreak)
        }

        // The result is cached only when useBaseLine is true.
        if (useBaseLine) {
            cachedKey = key
            accumulated = width
        }

        return width
    }

    suspend fun accumulateOffset(delta: Float) {
        val fn = layout as suspend (Float) -> Float
        val result = fn.invoke(delta)
        accumulated += result
    }

}
