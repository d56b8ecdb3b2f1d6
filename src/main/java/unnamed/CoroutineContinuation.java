/*
 * Resumption state for owner.collectTo: on resume it stores the result, sets the sign bit of
 * label, and calls collectTo again with itself so that call continues from its saved label.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl2 {

    public ValueCollector collector;
    public Object resultValue;
    public int label;
    public final CallbackFlowProducer owner;

    public CoroutineContinuation(CallbackFlowProducer booleanSource, ContinuationImpl2 composable) {
        super(composable);
        this.owner = booleanSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collectTo(null, this);
    }
}
