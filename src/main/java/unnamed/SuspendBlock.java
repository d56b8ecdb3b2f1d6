/*
 * Single-method type for a suspendable block that receives the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendBlock {
    public abstract Object runSuspend(Continuation continuation);
}
