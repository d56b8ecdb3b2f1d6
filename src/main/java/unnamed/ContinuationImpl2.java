package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Callers' name for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame class of a suspend
 * function. The Kotlin library keeps that class internal, so only Java can extend it.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl {
    public ContinuationImpl2(Continuation<Object> completion) {
        super(completion);
    }
}
