package unnamed

/** Owner of a suspend step whose frame is [ResultContinuation]; runSuspend runs (or resumes) the step. */
abstract class SuspendWorker {
    abstract suspend fun run(argument: Any?): Any?

    companion object {
        @JvmStatic suspend fun runSuspend(owner: SuspendWorker, argument: Any?): Any? = owner.run(argument)
    }
}
