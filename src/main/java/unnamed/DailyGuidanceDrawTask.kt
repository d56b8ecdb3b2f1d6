package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** The daily guidance draw of [DailyGuidanceViewModel.drawDailyGuidance], as the block the Java callers launch. */
@Suppress("UNCHECKED_CAST")
class DailyGuidanceDrawTask(viewModel: DailyGuidanceViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by
    (dailyGuidanceDraw(viewModel) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun dailyGuidanceDraw(viewModel: DailyGuidanceViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.drawDailyGuidance() }
