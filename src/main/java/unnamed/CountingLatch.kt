package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A counter that starts at [initial]; RequestGate reports it as its current count. */
class CountingLatch(initial: Int) {
    @JvmField val count = AtomicInteger(initial)

    /** Which merged callback this is (21: an IME session's input event callback) and its owner. */
    @JvmField var tag: Int = 0
    @JvmField var owner: Any? = null

    constructor(tag: Int, owner: Any?) : this(0) {
        this.tag = tag
        this.owner = owner
    }
}
