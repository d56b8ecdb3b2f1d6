package unnamed;

import kotlin.jvm.internal.Lambda;

/** Callers' name for kotlin.jvm.internal.Lambda: the base of a lambda class of the given arity. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
