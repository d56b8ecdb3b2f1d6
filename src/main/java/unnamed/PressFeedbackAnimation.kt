/*
 * Animates press feedback on five controllers, picking the branch by DivPressState ordinal.
 * Ordinal 0 snaps them to rest. Ordinal 1 snaps them to a pressed look and then grows them every
 * 50 ms while the holder still reports PRESSING. Ordinal 2 runs RingReleaseStep toward a point on
 * a circle, and ordinal 3 runs AlphaRadiusStep. animateInSteps moves a value toward a target in
 * fixed steps, each followed by a short tween, and loops while callbacks or awaitNextStep ask for
 * another pass.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pressFeedbackAnimation(
    state: DivPressState,
    ringAlpha: AnimationController,
    borderAlpha: AnimationController,
    ringRadius: AnimationController,
    borderRadiusCorner: AnimationController,
    ringSweep: AnimationController,
    releaseIndex: Int,
    layoutRadius: Float,
    pressStateProvider: MutableStateHolder<*>
) {
    // Branches follow enum ordinals, so reordering DivPressState entries changes which branch
    // runs.
    when (state.ordinal) {
        0 -> {
            ringAlpha.snapTo(0f)
            borderAlpha.snapTo(0.1f)
            ringRadius.snapTo(0f)
            borderRadiusCorner.snapTo(0f)
            ringSweep.snapTo(0f)
        }
        1 -> {
            ringAlpha.snapTo(0.2f)
            borderAlpha.snapTo(0.3f)
            ringRadius.snapTo(0.2f)
            borderRadiusCorner.snapTo(0f)
            ringSweep.snapTo(0f)

            // Grows the feedback every 50 ms for as long as the press is held.
            while (isActive && pressStateProvider.value == DivPressState.PRESSING) {
                delay(50L)

                // Starting at 0.2, alpha needs 48 ticks (about 2.4 s) to reach 1. Border starts at
                // 0.3 and needs 24 ticks.
                var progress = ringAlpha.value + 0.017f
                if (progress > 1f) progress = 1f
                ringAlpha.snapTo(progress)

                var border = borderAlpha.value + 0.03f
                if (border > 1f) border = 1f
                borderAlpha.snapTo(border)

                // Radius jumps in stages as alpha grows. It becomes 0.6 after 18 ticks (alpha
                // 0.506) and 0.9 after 36 ticks (alpha 0.812).
                var radius = ringRadius.value
                if (progress >= 0.5f && radius < 0.6f) radius = 0.6f
                if (progress >= 0.8f && radius < 0.9f) radius = 0.9f
                if (progress >= 1f && radius < 1f) radius = 1f
                if (radius > 1f) radius = 1f
                ringRadius.snapTo(radius)

                // Growth stops once alpha is full, even if the press continues.
                if (progress >= 1f) break
            }
        }
        2 -> {
            // The end point lies on a circle of layoutRadius. With radius 100, index 0 gives (-50,
            // -86.6), index 1 gives (0, -100), and any other index gives (50, -86.6).
            val (endX, endY) = when (releaseIndex) {
                0 -> Pair(
                    (sin(-PI / 6.0) * layoutRadius).toFloat(),
                    (cos(-PI / 6.0) * -layoutRadius).toFloat()
                )
                1 -> Pair(0f, -layoutRadius)
                else -> Pair(
                    (sin(PI / 6.0) * layoutRadius).toFloat(),
                    (cos(PI / 6.0) * -layoutRadius).toFloat()
                )
            }

            coroutineScope(
                RingReleaseStep(ringSweep, endX, borderRadiusCorner, endY, ringRadius, ringAlpha, null)
            )
        }
        3 -> coroutineScope(AlphaRadiusStep(ringAlpha, ringRadius, null, 1))
        else -> throw NoWhenBranchMatchedException()
    }
}

// Moves towards the target in steps of stepSize, animating each remaining distance.
internal suspend fun StepScope.animateInSteps(
    target: Ref.FloatRef,
    status: Ref.ObjectRef<StepStatus>,
    animationState: Ref.ObjectRef<AnimationStateHolder>,
    stepSize: Float,
    animator: StepAnimator,
    speed: Float,
    config: StepConfig
) {
    // A Ref is used so the frame and repeat callbacks can request another pass of the loop.
    val repeat = Ref.BooleanRef()
    repeat.element = true
    while (repeat.element) {
        repeat.element = false
        val delta = target.element - animationState.element.valueState.value
        // A full step is taken only when steps are not skipped and at least stepSize remains.
        // Otherwise the whole remainder is applied at once.
        if (!status.element.skipSteps && !(abs(delta) < stepSize)) {
            val step = sign(delta) * stepSize
            animator.applyDelta(this, step)
            val current = animationState.element
            val next = current.copy(current.valueState.value + step)
            animationState.element = next
            // The tween length is the remaining distance divided by speed, capped at 100 ms. For
            // example, 30 at speed 0.5 gives 60 ms, and 100 at speed 0.5 gives 200, capped to 100.
            var duration = (abs(target.element - next.valueState.value) / speed).roundToInt()
            if (duration > 100) duration = 100

            val animState = animationState.element
            val targetValue = target.element
            val onRepeat = StepRepeatCallback(animator, status, target, config, repeat, 3)
            val lastValue = Ref.FloatRef()
            lastValue.element = animState.valueState.value
            animState.animateTo(
                targetValue,
                tween(duration, easing = Easings.stepEasing),
                true,
                StepFrameCallback(lastValue, animator, this, onRepeat, 9)
            )
            // The wait is shortened by the tween length, so a 20 ms tween leaves a 30 ms wait.
            if (!repeat.element) {
                repeat.element =
                    StepAnimator.awaitNextStep(animator, status, target, config, animationState, 50L - duration)
            }
        } else {
            // On this path there is no tween, and the next step waits a full 50 ms.
            animator.applyDelta(this, delta)
            repeat.element = StepAnimator.awaitNextStep(animator, status, target, config, animationState, 50L)
        }
    }
}
