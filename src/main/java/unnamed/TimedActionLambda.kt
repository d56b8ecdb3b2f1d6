/*
 * Implements a restartable suspend block with two behaviours chosen by kind, and the types of the
 * fields first, second and third depend on kind. create copies the same fields into a fresh
 * instance with a new completion, and invoke runs that copy's invokeSuspend, so each start has its
 * own state. Kind 0 calls h on a da state with second and then awaits xm0.q. Kind 1 awaits tp3.l
 * with 1500L and, unless the priority is PreventUserInput, calls owner.a() once on every ending
 * that returns js4.a or throws.
 */
package unnamed

class TimedActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    completion: hi0?,
    val kind: Int,
) : wf4(1, completion), ri1 {

    /**
     * Starts at 0 and is set before each suspending call so that a resume enters the matching
     * branch; any other value gets nu.i and a null return.
     */
    var state: Int = 0

    override fun create(completion: hi0): hi0 = when (kind) {
        0 -> {
            val anchoredState = first as da
            val block = third as ij1
            TimedActionLambda(anchoredState, second, block, completion, 0)
        }
        else ->
            TimedActionLambda(first as yn4, second as zm0, third as is2, completion, 1)
    }

    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as hi0) as TimedActionLambda).invokeSuspend(js4.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xj0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val anchoredState = first as da
                when (state) {
                    0 -> {
                        gj3.u(result)
                        anchoredState.h(second)
                        val keyProvider = v9(anchoredState, 4)
                        val action = x(third as ij1, anchoredState, null, 4)
                        // Set before xm0.q so that, if it suspends, the resume skips the setup and
                        // only checks the result.
                        state = 1
                        if (xm0.q(keyProvider, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> gj3.u(result)
                    else -> {
                        nu.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return js4.a
            }
            else -> {
                val priority = third as is2
                val action = second as zm0
                val owner = first as yn4
                val isPreventUserInput = priority == is2.PreventUserInput
                when (state) {
                    0 -> {
                        gj3.u(result)
                        try {
                            val block = xn4(action, null, 0)
                            // The resume path accepts states 1 and 2 alike, and both run the same
                            // owner.a() cleanup as state 0.
                            state = 2
                            if (tp3.l(cn4(1500L, this), block) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            if (!isPreventUserInput) {
                                owner.a()
                            }
                            throw e
                        }
                    }
                    1, 2 -> {
                        try {
                            gj3.u(result)
                        } catch (e: Throwable) {
                            if (!isPreventUserInput) {
                                owner.a()
                            }
                            throw e
                        }
                    }
                    else -> {
                        nu.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!isPreventUserInput) {
                    owner.a()
                }
                return js4.a
            }
        }
    }
}
