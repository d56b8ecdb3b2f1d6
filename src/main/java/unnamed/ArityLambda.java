package unnamed;

import kotlin.jvm.internal.Lambda;

/** Callers' name for kotlin.jvm.internal.Lambda (raw, as decompiled lambdas extend it): a function object of the given arity. */
public abstract class ArityLambda extends Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
