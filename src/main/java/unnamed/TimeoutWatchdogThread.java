/*
 * Watchdog thread that starts itself in the constructor and waits up to the timeout on a latch
 * with a count of one. If the wait times out or is interrupted, it releases the owner, when that
 * is still reachable, and sets fired. Counting the latch down before then lets the thread end
 * without releasing.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Releases the owner unless the latch is counted down before the timeout. */
public final class TimeoutWatchdogThread extends Thread {
    public boolean fired;
    public final CountDownLatch latch;
    /**
     * Held weakly, so the watchdog does not keep the owner reachable; a collected owner is skipped
     * and fired stays false.
     */
    public final WeakReference ownerRef;
    public final long timeoutMillis;

    public TimeoutWatchdogThread(ResourceOwner resourceOwner, long j) {
        WeakReference weakReference = new WeakReference<>(resourceOwner);
        this.ownerRef = weakReference;
        this.timeoutMillis = j;
        this.latch = new CountDownLatch(1);
        this.fired = false;
        // Started last, after every field is assigned.
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Reference weakReference = this.ownerRef;
        try {
            // await returns false only on timeout; for example, with 5000 ms and no countDown, the
            // owner is released after about five seconds.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                ResourceOwner owner = (ResourceOwner) weakReference.get();
                if (owner != null) {
                    owner.release();
                    this.fired = true;
                    return;
                }
            }
        } catch (InterruptedException unused) {
            // An interrupt during the wait leads to the same release as a timeout.
            ResourceOwner owner = (ResourceOwner) weakReference.get();
            if (owner != null) {
                owner.release();
                this.fired = true;
            }
        }
    }
}
