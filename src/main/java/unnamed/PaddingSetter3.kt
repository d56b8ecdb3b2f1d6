package unnamed

/** The layer block PaddingSetter writes, without the top value: start and left take the first value, right the second, bottom the third. */
class PaddingSetter3(private val paddingStart: Float, private val paddingEnd: Float, private val paddingBottom: Float) : ri1 {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as PaddingScope
        scope.setStart(paddingStart)
        scope.setLeft(paddingStart)
        scope.setRight(paddingEnd)
        scope.setBottom(paddingBottom)
        return kotlin.Unit
    }
}
