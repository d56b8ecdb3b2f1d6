package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Java callers' name for androidx.compose.runtime.LaunchedEffect, the effect a suspend lambda (scope, continuation). */
object CommonUtils {
    @JvmStatic fun launchedEffect(composer: Composer, effect: Function2<CoroutineScope, Continuation<Any?>, Any?>, key: Any?) =
        ComposableCalls.get(composer) { LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { effect(this, it) } } }

    /** Kotlin's == for Java callers. */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /** An executor that runs each task at once on the calling thread (Guava's MoreExecutors.directExecutor). */
    @JvmStatic fun directExecutor(): java.util.concurrent.Executor = com.google.common.util.concurrent.MoreExecutors.directExecutor()
}
