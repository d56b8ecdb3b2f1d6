package unnamed

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

/**
 * The deletion a delete key command asks for at a collapsed cursor: kind 1 the previous character, 2 the next one,
 * 3 back to the previous word boundary, 4 on to the next, 5 back to the line start, 6 on to the line end. Null when
 * there is nothing in that direction.
 */
class RangeRequest(private val kind: Int) : (TextEditorState) -> EditCommand? {
    override fun invoke(state: TextEditorState): EditCommand? {
        val cursor = state.cursor()
        val target = when (kind) {
            1 -> state.precedingChar()
            2 -> state.followingChar()
            3 -> state.previousWordOffset() ?: -1
            4 -> state.nextWordOffset() ?: -1
            5 -> state.lineStart()
            6 -> state.lineEnd()
            else -> throw IllegalArgumentException("RangeRequest kind $kind is not written yet")
        }
        return when {
            target < 0 || target == cursor -> null
            target < cursor -> DeleteSurroundingTextCommand(cursor - target, 0)
            else -> DeleteSurroundingTextCommand(0, target - cursor)
        }
    }
}
