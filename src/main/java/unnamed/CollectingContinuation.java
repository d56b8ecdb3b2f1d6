/*
 * Resumes a suspended collect call on flow: invokeSuspend stores the delivered value, sets the
 * sign bit of label so collect can tell a resumption from a fresh call, and re-enters collect with
 * a null collector and itself as continuation.
 */
package unnamed;

public final class CollectingContinuation extends ContinuationImpl2 {
    public final FlowTransform flow;
    public FlowTransform sourceFlow;
    public FlowSink outerCollector;
    public Object result;
    public int label;

    public CollectingContinuation(FlowTransform flow, ResumeHandle continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
