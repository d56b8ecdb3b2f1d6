/*
 * Exposes two ListenableFuture values that an implementation pairs together.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FuturePair {
    ListenableFuture getFirstFuture();

    ListenableFuture getSecondFuture();
}
