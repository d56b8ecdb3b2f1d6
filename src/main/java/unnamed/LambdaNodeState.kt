package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * The node of LambdaNodeElement (Modifier.onSizeChanged): calls block with each measured size that
 * differs from the last one. flags holds the last size packed as width shl 32 or height.
 */
class LambdaNodeState : NodeState(), LayoutAwareModifierNode {
    @JvmField var block: ri1? = null
    @JvmField var flags: Long = 0L

    override fun onRemeasured(size: IntSize) {
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
        if (packed != flags) {
            flags = packed
            block?.invoke(size)
        }
    }
}
