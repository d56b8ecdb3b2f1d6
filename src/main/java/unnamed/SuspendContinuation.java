/*
 * Continuation for a suspending call that goes back into SuspendHelpers.runWithTimeout each time
 * it is resumed.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public Lambda1 callback;
    public ValueRef firstRef;
    public EventSource source;
    public ValueRef secondRef;
    public ScopeHandle scopeHandle;
    public Object result;
    public int label;

    public SuspendContinuation(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then passes this continuation
        // back with null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.runWithTimeout(null, 0L, null, this);
    }
}
