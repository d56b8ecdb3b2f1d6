/*
 * Sends target progress values into the owner's progress animation, or hands off to the owner's
 * expanded or collapsed handling.
 */
package unnamed

class ProgressAnimator(private val owner: AnimationOwner) {

    suspend fun animateFirst() {
        val targetValue = if (owner.isExpanded) 1f else 0f
        owner.progressAnimation.emit(targetValue)
    }

    suspend fun animateSecond() {
        // 动画进行中时不覆盖当前进度
        if (owner.progressAnimation.isActive) return
        // For example, position 30 with a maximum of 120 emits 0.25.
        val targetProgress = owner.position.value / owner.maxPosition()
        owner.progressAnimation.emit(targetProgress)
    }

    suspend fun animateThird() {
        if (!owner.isExpanded) {
            owner.handleCollapsed()
            return
        }
        owner.handleExpanded()
    }
}
