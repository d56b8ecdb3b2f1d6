package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The completing press: the ring sweeps to its end point ([ringSweep] to [endX],
 * [borderRadiusCorner] to [endY]) while radius and alpha go full.
 */
class RingReleaseStep(
    private val ringSweep: AnimationController,
    private val endX: Float,
    private val borderRadiusCorner: AnimationController,
    private val endY: Float,
    private val ringRadius: AnimationController,
    private val ringAlpha: AnimationController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ringSweep.animateTo(endX, tween(400)) }
        scope.launch { borderRadiusCorner.animateTo(endY, tween(400)) }
        scope.launch { ringRadius.animateTo(1f, tween(400)) }
        scope.launch { ringAlpha.animateTo(1f, tween(400)) }
    }
}

/** The cancelled press: alpha and radius fade back to zero together. */
class AlphaRadiusStep(
    private val ringAlpha: AnimationController,
    private val ringRadius: AnimationController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ringAlpha.animateTo(0f, tween(250)) }
        scope.launch { ringRadius.animateTo(0f, tween(250)) }
    }
}

/** Where a stepped animation applies its deltas (a scroll-like scope): returns what it consumed. */
fun interface StepScope {
    fun scrollBy(delta: Float): Float
}

/** Whether steps are skipped (the whole remaining delta applied at once). */
class StepStatus(@JvmField var skipSteps: Boolean)

/** How close to the target a stepped animation must come to stop. */
class StepConfig(@JvmField val tolerance: Float)

/** A Float androidx AnimationState under the callers' name. */
class AnimationStateHolder(private val state: AnimationState<Float, AnimationVector1D>) {
    val valueState: State<Float> get() = state

    fun copy(value: Float): AnimationStateHolder = AnimationStateHolder(state.copy(value = value))

    suspend fun animateTo(
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        sequentialAnimation: Boolean,
        block: AnimationScope<Float, AnimationVector1D>.() -> Unit
    ) = state.animateTo(targetValue, animationSpec, sequentialAnimation, block)
}

/** Applies a stepped animation's deltas; [requestedTarget] is a new target asked for mid-step (NaN: none). */
class StepAnimator {
    @JvmField var requestedTarget: Float = Float.NaN

    fun applyDelta(scope: StepScope, delta: Float): Float = scope.scrollBy(delta)

    companion object {
        /**
         * Waits [delayMillis] (when positive), adopts a requested target, and says whether another
         * pass is needed: the value is not yet within the config's tolerance of the target.
         */
        @JvmStatic
        suspend fun awaitNextStep(
            animator: StepAnimator,
            status: Ref.ObjectRef<StepStatus>,
            target: Ref.FloatRef,
            config: StepConfig,
            animationState: Ref.ObjectRef<AnimationStateHolder>,
            delayMillis: Long
        ): Boolean {
            if (delayMillis > 0) delay(delayMillis)
            if (!animator.requestedTarget.isNaN()) {
                target.element = animator.requestedTarget
                animator.requestedTarget = Float.NaN
            }
            if (status.element.skipSteps) return false
            return abs(target.element - animationState.element.valueState.value) > config.tolerance
        }
    }
}

/** Asked on each frame whether a new target came in; if so it is adopted and another pass requested. */
class StepRepeatCallback(
    private val animator: StepAnimator,
    private val status: Ref.ObjectRef<StepStatus>,
    private val target: Ref.FloatRef,
    private val config: StepConfig,
    private val repeat: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        val requested = animator.requestedTarget
        if (requested.isNaN() || status.element.skipSteps || abs(requested - target.element) <= config.tolerance) return false
        target.element = requested
        animator.requestedTarget = Float.NaN
        repeat.element = true
        return true
    }
}

/** Applies each frame's change since the last one; stops the animation when a new pass was requested. */
class StepFrameCallback(
    private val lastValue: Ref.FloatRef,
    private val animator: StepAnimator,
    private val scope: StepScope,
    private val onRepeat: StepRepeatCallback,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        animator.applyDelta(scope, frame.value - lastValue.element)
        lastValue.element = frame.value
        if (onRepeat()) frame.cancelAnimation()
    }
}
