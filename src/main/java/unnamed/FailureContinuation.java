/*
 * Resume point for the suspending ImageBitmaps.load. It stores the resumed value, sets label's top
 * bit, and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FailureContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public Throwable failure;

    public FailureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageBitmaps.load(null, null, null, this);
    }
}
