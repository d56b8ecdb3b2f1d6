package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A stream session; start completes once the session runs.
 */
public interface StreamSession {
    ListenableFuture start();
}
