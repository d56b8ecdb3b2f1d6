package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** Sends the question kept after the yellow light for the reading, as the block the Java callers launch. */
@Suppress("UNCHECKED_CAST")
class SuspendTask(viewModel: DivinationViewModel2, readingId: String, question: String, completion: Continuation<*>?, flags: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by
    (selectFinalQuestionTask(viewModel, readingId, question) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun selectFinalQuestionTask(viewModel: DivinationViewModel2, readingId: String, question: String): suspend CoroutineScope.() -> Unit =
    { viewModel.selectFinalQuestion(readingId, question) }
