package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A seekable transition's state (androidx SeekableTransitionState) as its selection animations drive it: the
 * current and target states, the seek fraction, the last frame time, and running or stopping its animation.
 */
interface SelectionController {
    val currentState: State<Any?>
    val targetState: MutableState<Any?>
    var lastFrameNanos: Long

    fun setProgress(fraction: Float)

    fun onTargetSet(targetState: Any?)

    suspend fun stopAnimation()

    suspend fun runAnimation()

    companion object {
        suspend fun runAnimation(controller: SelectionController) = controller.runAnimation()
    }
}
