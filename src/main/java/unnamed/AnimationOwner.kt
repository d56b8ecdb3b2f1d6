package unnamed

import androidx.compose.runtime.State

/**
 * What ProgressAnimator drives: an expandable panel's state, its drag [position] out of [maxPosition],
 * the [progressAnimation] its progress is sent to, and what it does on expanding and collapsing.
 */
interface AnimationOwner {
    val isExpanded: Boolean
    val position: State<Float>
    val progressAnimation: ProgressAnimation

    fun maxPosition(): Float

    suspend fun handleCollapsed()

    suspend fun handleExpanded()

    /** The panel's progress animation: takes target progress values; [isActive] while one is running. */
    interface ProgressAnimation {
        val isActive: Boolean

        suspend fun emit(value: Float)
    }
}
