package unnamed

/** The completion a suspend frame (SuspendContinuation) resumes when its step is done: a plain Continuation. */
interface ContinuationRef : kotlin.coroutines.Continuation<Any?>
