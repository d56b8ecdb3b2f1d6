package unnamed

/** The owner of a suspend step whose frame is [SuspendContinuation2]: execute runs (or resumes) it. */
interface SuspendHost {
    suspend fun execute(value: Any?): Any?
}
