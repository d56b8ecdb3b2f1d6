package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/** A mutex whose mutations take priorities (MutatorMutex): [a] holds the running mutation, [b] the lock it runs under. */
class ns2 {
    @JvmField val a = AtomicReference<ks2?>(null)
    @JvmField val b = Mutex()

    companion object {
        /** Makes [mutator] the running mutation, cancelling the one it interrupts; fails when that one has a higher priority. */
        @JvmStatic fun a(mutex: ns2, mutator: ks2) {
            while (true) {
                val old = mutex.a.get()
                if (old != null && !mutator.canInterrupt(old)) throw CancellationException("Current mutation had a higher priority")
                if (mutex.a.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            }
        }
    }
}
