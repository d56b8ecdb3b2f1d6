package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The names SwitchCallback case 12 (the draw from six typed lines) gives the divination flow's
// present types and values.

/** The press phase (DivPressState) under the case's name; IDLE is DivPressState.IDLE. */
interface CoinPhase {
    companion object {
        @JvmField val IDLE: CoinPhase = DivPressState.IDLE
    }
}

/** The calculation state (DivCalculateState) under the case's name; IDLE is DivCalculateState.IDLE. */
interface ShakePhase {
    companion object {
        @JvmField val IDLE: ShakePhase = DivCalculateState.IDLE
    }
}

/** The first casting behaviour (FirstBehavior) under the case's name; NONE is FirstBehavior.NONE. */
interface LineHighlight {
    companion object {
        @JvmField val NONE: LineHighlight = FirstBehavior.NONE
    }
}

/** The report generation state (ReportGenerationState) under the case's name; INSTANCE is its Idle. */
interface DefaultOptions {
    companion object {
        @JvmField val INSTANCE: DefaultOptions = ReportGenerationState.Idle
    }
}

/** The case's name for kotlin's empty list. */
object EmptyEntries : List<Any?> by emptyList()

/** The case's name for kotlin's empty map. */
object EmptyValues : Map<Any?, Any?> by emptyMap()

/** The view model's state flow as the case holds it (value, compareAndSet): the flow itself. */
class StateStore<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow

/** androidx.lifecycle's viewModelScope for Java callers. */
object ViewModelScopes {
    @JvmStatic fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** The wait launched once typed lines are applied: no press within 5 s shows the fallback button (DivinationResultPoller.waitForPress). */
class RevealTask(private val viewModel: DivinationViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : SwitchLaunchBlock() {
    override suspend fun run(): Any? { DivinationResultPoller(viewModel).waitForPress(); return Unit }
}

/** The automatic reveal of the line pairs for [token] (runLineReveal); a newer token stops it. */
class CountdownTask(private val token: Int, private val viewModel: DivinationViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : SwitchLaunchBlock() {
    override suspend fun run(): Any? { runLineReveal(viewModel, token); return Unit }
}
