/*
 * Continuation for SuspendingOperation.execute: on resume it saves the result, sets the label's
 * sign bit and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes the label negative; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOperation.execute(null, null, this);
    }
}
