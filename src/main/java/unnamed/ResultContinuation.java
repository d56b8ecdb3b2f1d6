/*
 * Carries the state SuspendWorker.runSuspend keeps across a suspension: invokeSuspend stores the
 * resumed result, flags label, then re-enters runSuspend with itself and a null first argument.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {
    public SuspendState state;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public ResultContinuation(SuspendWorker owner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.runSuspend(this.owner, null, this);
    }
}
