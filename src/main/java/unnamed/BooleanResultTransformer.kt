package unnamed

class BooleanResultTransformer(
    private val owner: SuspendableTask,
    private val label: Int,
    private val mode: Int,
) : suspend (Boolean) -> Any {

    // Mode 0 runs the task and wraps a failure; other modes load a value keyed by its hash
    override suspend fun invoke(flag: Boolean): Any {
        var code = label
        if (mode == 0) {
            val result: TaskResult = try {
                SuspendableTask.run(owner, flag) as TaskResult
            } catch (error: Throwable) {
                // The label is replaced by the owner's count only when the flag is set.
                if (flag) {
                    code = owner.count().value()
                }
                FailureResult(code, error)
            }
            return Pair(result, flag)
        }
        val value = owner.load()
        if (flag) {
            code = owner.count().value()
        }
        // A null value gets key 0.
        return KeyedResult(value?.hashCode() ?: 0, code, value)
    }
}
