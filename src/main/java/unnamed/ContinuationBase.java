package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame class of a suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl, which the
 * Kotlin library keeps internal, so only Java extends it).
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
