package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a failure into the future whose result is taken instead.
 */
public interface AsyncFallback {
    ListenableFuture apply(Throwable th);
}
