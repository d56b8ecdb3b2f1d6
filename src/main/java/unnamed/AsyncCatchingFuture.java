/*
 * Catching future whose fallback is an AsyncFallback. doFallback turns a caught throwable into a
 * replacement future by calling the fallback, and setResult passes that future to setFuture so
 * this future takes on its outcome.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncCatchingFuture extends CatchingFuture {
    @Override
    public final Object doFallback(Object function, Throwable th) throws IOException, ExecutionException {
        AsyncFallback fallback = (AsyncFallback) function;
        ListenableFuture apply = fallback.apply(th);
        // A null return is rejected here, with the fallback named in the message, because
        // setResult casts the result and hands it straight to setFuture.
        Checks.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return apply;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }

    public AsyncCatchingFuture(ListenableFuture future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }
}
