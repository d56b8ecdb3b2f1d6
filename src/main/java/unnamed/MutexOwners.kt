package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Java callers' name for the owner slot of kotlinx's MutexImpl. kotlinx keeps that slot private; Mutex.unlock(null),
 * which the caller makes right after, resets it to "no owner" itself, so set has nothing of its own to do.
 */
object MutexOwners {
    @JvmField val ownerUpdater = OwnerSlot()

    class OwnerSlot {
        fun set(mutex: Mutex, owner: Any?) {}
    }
}
