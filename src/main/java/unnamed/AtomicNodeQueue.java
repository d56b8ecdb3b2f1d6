/*
 * Adapts the queue's abstract field operations to five AtomicReferenceFieldUpdater instances
 * supplied by the constructor, so nodes and futures change without locks. Two of them write
 * WaiterNode fields (thread, next) with ordered lazy stores. The other three compare-and-set
 * QueuedFuture fields (listeners, value, waiters) through one shared retry loop, which reports
 * either the swap or a real mismatch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeQueue extends AbstractNodeQueue {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The caller decides which field each updater reaches. Thread and next are only applied to
     * WaiterNode objects, and waiters, listeners and value only to QueuedFuture objects, so each
     * updater must target a field of that class.
     */
    public AtomicNodeQueue(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // unnamed.AbstractNodeQueue
    public final void setNext(WaiterNode node, WaiterNode next) {
        // lazySet is an ordered store without a full fence, cheaper than a volatile set; other
        // threads are not promised to see the link immediately.
        this.nextUpdater.lazySet(node, next);
    }

    @Override // unnamed.AbstractNodeQueue
    public final void setThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // unnamed.AbstractNodeQueue
    public final boolean compareAndSetListener(QueuedFuture node, ListenerNode expected, ListenerNode update) {
        // Loops while compareAndSet fails but the field still equals expected. True means this
        // call made the swap; false means the field was seen holding a different value.
        while (true) {
            AtomicReferenceFieldUpdater updater = this.listenersUpdater;
            if (updater.compareAndSet(node, expected, update)) {
                return true;
            }
            if (updater.get(node) != expected) {
                return false;
            }
        }
    }

    @Override // unnamed.AbstractNodeQueue
    public final boolean compareAndSetValue(QueuedFuture node, Object expected, Object update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.valueUpdater;
            if (updater.compareAndSet(node, expected, update)) {
                return true;
            }
            if (updater.get(node) != expected) {
                return false;
            }
        }
    }

    @Override // unnamed.AbstractNodeQueue
    public final boolean compareAndSetWaiter(QueuedFuture node, WaiterNode expected, WaiterNode update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.waitersUpdater;
            if (updater.compareAndSet(node, expected, update)) {
                return true;
            }
            if (updater.get(node) != expected) {
                return false;
            }
        }
    }
}
