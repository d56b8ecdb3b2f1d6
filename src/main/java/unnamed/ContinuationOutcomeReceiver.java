/*
 * Bridges an OutcomeReceiver callback into a ResultContinuation, resuming it at most once with
 * either the result or a failure built by ResultFactory.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final ResultContinuation continuation;

    public ContinuationOutcomeReceiver(ResultContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // Switching from false to true lets only the first onResult or onError call resume the
        // continuation; every later call does nothing.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultFactory.failure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
