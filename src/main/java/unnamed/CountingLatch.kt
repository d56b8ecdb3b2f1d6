package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A counter that starts at [initial]; RequestGate reports it as its current count. */
class CountingLatch(initial: Int) {
    @JvmField val count = AtomicInteger(initial)
}
