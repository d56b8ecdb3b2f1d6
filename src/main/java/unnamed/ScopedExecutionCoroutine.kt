package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Registers a new owner with [priority], runs [block] on [argument] while holding the
 * mutex and clears the owner again once the block has finished.
 */
internal suspend fun <T, R> ns2.runScopedExecution(
    priority: is2,
    block: suspend T.() -> R,
    argument: T,
): R = coroutineScope {
    // coroutineScope always carries a Job, so the assertion holds.
    val owner = ks2(priority, coroutineContext[Job]!!)
    ns2.a(this@runScopedExecution, owner)
    b.withLock {
        try {
            argument.block()
        } finally {
            // Clears only while this owner is still set, leaving any newer owner in place.
            a.compareAndSet(owner, null)
        }
    }
}
