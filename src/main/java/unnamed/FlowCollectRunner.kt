/*
 * Small coroutine helpers: one emits a transformed value, and the other sets scrollState to 1
 * while awaiting release and runs action only if the release succeeded.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T, R> FlowCollector<R>.emitTransformed(
    transform: suspend (T) -> R,
    value: T
) {
    emit(transform(value))
}

internal suspend fun runAnimatedAction(
    scrollState: MutableFloatState,
    emitter: EventEmitter,
    action: () -> Unit
) {
    scrollState.floatValue = 1f
    val r = emitter.tryAwaitRelease()
    scrollState.floatValue = 0f
    if (r) action.invoke()
}
