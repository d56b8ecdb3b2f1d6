/*
 * Runs suspend blocks one at a time behind a single Mutex. withLock waits for the lock, while
 * withTryLock never waits and passes the block whether it got the lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class RequestGate(name: String) {
	private val mutex = Mutex()
	private val counter: CountingLatch = CountingLatch(5)
	private val scope: FlowCollectorAdapter = FlowCollectorAdapter(
		1,
		CoroutineContextConfig(2, null, 2)
	)

	val currentCount: Int
		get() = counter.count.get()

	suspend fun <T> withLock(block: suspend () -> T): T {
		mutex.lock()
		return try {
			block()
		} finally {
			mutex.unlock()
		}
	}

	suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
		val acquired = mutex.tryLock()
		return try {
			// The block runs even when the lock was not acquired, so it must check the flag.
			// Unlocking only when acquired avoids releasing a lock this call never held.
			block(acquired)
		} finally {
			if (acquired) {
				mutex.unlock()
			}
		}
	}
}
