package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.CoroutineContext

/** produceState's scope: writes go to [state]; awaitDispose runs onDispose when the producer is cancelled. */
class StateProducerScope(state: StateHolder, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            awaitCancellation()
        } finally {
            onDispose()
        }
    }
}
