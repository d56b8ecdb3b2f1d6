/*
 * Calls onDismiss for each tap anywhere in its pointerInput area. The scrim remembers one per
 * onDismiss.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 话题历史删除遮罩上的点击关闭手势处理器（任意位置点击关闭）
 */
internal class TopicHistoryDeleteScrimPointerHandler(
    private val onDismiss: () -> Unit,
) : PointerInputEventHandler {
    /**
     * Drags and long presses do not dismiss.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { onDismiss() },
        )
    }
}
