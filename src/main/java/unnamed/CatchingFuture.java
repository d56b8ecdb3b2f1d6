package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/**
 * A Guava future that completes like its input future, except that a failure of exceptionType is
 * handed to the fallback (doFallback) and the fallback's result is taken instead (setResult).
 */
public abstract class CatchingFuture extends AbstractFuture implements Runnable {
    public final ListenableFuture inputFuture;
    public final Class exceptionType;
    public final Object fallback;

    public CatchingFuture(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        inputFuture.addListener(this, MoreExecutors.directExecutor());
    }

    public abstract Object doFallback(Object fallback, Throwable th) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        if (this.inputFuture.isCancelled()) {
            setFuture(this.inputFuture);
            return;
        }
        Throwable failure;
        try {
            set(Futures.getDone(this.inputFuture));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable t) {
            failure = t;
        }
        if (!this.exceptionType.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            setResult(doFallback(this.fallback, failure));
        } catch (Throwable t) {
            setException(t);
        }
    }
}
