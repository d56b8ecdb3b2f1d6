package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Shared lambdas by kind. 19: CoroutineContext.plus's fold step (the accumulated context plus one element).
 * 9 to 12 are the bodies of ComposeUiHelpersKt's four cached composable lambdas, which nothing invokes.
 */
class CommonLambdas(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        19 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
        else -> throw IllegalArgumentException("CommonLambdas kind $kind is not written yet")
    }
}
