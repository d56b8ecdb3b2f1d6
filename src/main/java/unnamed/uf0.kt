package unnamed

/**
 * The owner CallbackHandles report to (the composition's side of a restart scope; the library's own is internal):
 * [s] records a handle invalidated by an event and schedules it, and a handle let go sets [i0] and has the
 * recorded handles dropped ([n0].o()).
 */
open class uf0 {
    @JvmField var i0: Boolean = false
    @JvmField val n0: PendingHandles = PendingHandles()

    open fun s(handle: CallbackHandle, event: Any?): j32? {
        n0.add(handle)
        return j32.SCHEDULED
    }
}

/** The handles an owner has to rerun, in the order they were invalidated. */
class PendingHandles {
    private val handles = ArrayList<CallbackHandle>()

    fun add(handle: CallbackHandle) {
        if (handle !in handles) handles.add(handle)
    }

    fun all(): List<CallbackHandle> = handles.toList()

    /** Drops every recorded handle. */
    fun o() = handles.clear()
}

/** Where a CallbackHandle's group sits (the library's Anchor under its shrunk member): a() says whether it is still valid. */
class m9(@JvmField var valid: Boolean = true) {
    fun a(): Boolean = valid
}

/** What invalidating a restart handle came to (the runtime's InvalidationResult, internal there). */
enum class j32 { IGNORED, SCHEDULED, DEFERRED, IMMINENT }
