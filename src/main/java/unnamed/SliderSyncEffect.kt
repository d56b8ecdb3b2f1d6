/*
 * Brings the c04 view model in line with a target. When initialValue and targetValue differ, it
 * calls c04.I, seeds the animatable and writes initialValue to b. When they match, it clears h0
 * and returns if c already holds the value. It then applies targetFraction through R and finishes
 * with c04.L and Q.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderSyncEffect(
    private val initialValue: Any,
    private val targetValue: Any,
    private val viewModel: c04,
    private val animatable: uo4,
    private val targetFraction: Float
) {
    suspend fun sync(scope: CoroutineScope) {
        if (initialValue != targetValue) {
            c04.I(viewModel)
        } else {
            viewModel.h0 = null
            // Nothing to do when the current value already matches
            if (viewModel.c.value == initialValue) return
        }

        if (initialValue != targetValue) {
            animatable.p(initialValue)
            animatable.n(0L)
            viewModel.b.value = initialValue
            animatable.j(targetFraction)
        }

        viewModel.R(targetFraction)
        if (viewModel.g0.i()) {
            // Launched rather than awaited, so sync goes on to c04.L and Q without waiting for
            // runInitialAnimation.
            scope.launch {
                runInitialAnimation(viewModel)
            }
        } else {
            viewModel.f0 = Long.MIN_VALUE
        }

        c04.L(viewModel)
        viewModel.Q()
    }
}
