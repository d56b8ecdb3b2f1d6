/*
 * Static helpers over Guava's Futures: one chains an asynchronous step and rewraps the result as a
 * ChainedFuture, the other shields a future from cancellation.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Guava's Futures for ChainedFutures.
 */
public final class FutureOps {
    public static ChainedFuture transformAsync(ChainedFuture input, AsyncFunction function, Executor executor) {
        return ChainedFuture.from(Futures.transformAsync(input, function, executor));
    }

    /**
     * Cancelling the returned future leaves the given future running.
     */
    public static ListenableFuture nonCancellable(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }
}
