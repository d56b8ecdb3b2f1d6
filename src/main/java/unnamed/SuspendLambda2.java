package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Callers' name for kotlin.coroutines.jvm.internal.SuspendLambda, the class of a suspend lambda.
 * The Kotlin library keeps that class internal, so only Java can extend it.
 */
public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
