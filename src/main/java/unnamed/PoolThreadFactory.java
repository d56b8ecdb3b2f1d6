package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the numbered threads of a pool of the given size.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final int poolSize;
    public final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-" + this.poolSize + "-thread-" + this.count.incrementAndGet());
    }
}
