package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** The task [questionStateTask] runs for [kind], as the block the Java callers launch. */
@Suppress("UNCHECKED_CAST")
class QuestionStateCoroutine(viewModel: DivinationViewModel2, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by
    (questionStateTask(viewModel as DivinationViewModel, kind) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
