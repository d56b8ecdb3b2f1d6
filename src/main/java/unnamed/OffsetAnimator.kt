/*
 * Suspend helpers that drive an AnimationHost's animations toward targets chosen from its enabled
 * and selected flags. The color helper resolves a color and animates colorAnimation, and the size
 * helper picks activeSize or inactiveSize. Both use a motion spec from LocalMotionSettings while
 * enabled and InstantSpec otherwise. The reset and return helpers only await
 * AnimationHost.awaitUpdates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.offsetAnimatorPosition(controller: AnimationHost) {
    // With no colorAnimation set, nothing is animated.
    val targetCtrl = controller.colorAnimation ?: return

    // Without host colors, defaults are built from the current palette and tone settings.
    val fromVec = controller.colors ?: ColorDefaults.colors(
        controller.currentValueOf(LocalColorPalette),
        controller.currentValueOf(LocalToneSettings)
    )
    val togglePos = fromVec.colorFor(controller.enabled, false, controller.selected)
    val fadeAnim = ColorValue.invoke(togglePos)

    val spec = if (controller.enabled) {
        val cubic = controller.currentValueOf(LocalMotionSettings)
        motionSpecFor(cubic, MotionKey.FastEffects)
    } else {
        InstantSpec()
    }
    targetCtrl.animateTo(fadeAnim, spec)
}

internal suspend fun CoroutineScope.offsetAnimatorSize(controller: AnimationHost) {
    val targetCtrl = controller.sizeAnimation
    // A selected but disabled host still gets inactiveSize.
    val targetValue = if (controller.selected && controller.enabled) controller.activeSize else controller.inactiveSize
    val fadeAnim = FloatValue(targetValue)

    val spec = if (controller.enabled) {
        val cubic = controller.currentValueOf(LocalMotionSettings)
        motionSpecFor(cubic, MotionKey.FastSpatial)
    } else {
        InstantSpec()
    }
    targetCtrl.animateTo(fadeAnim, spec)
}

internal suspend fun CoroutineScope.offsetAnimatorReset(controller: AnimationHost) {
    AnimationHost.awaitUpdates(controller)
}

internal suspend fun CoroutineScope.offsetAnimatorReturn(controller: AnimationHost) {
    AnimationHost.awaitUpdates(controller)
}
