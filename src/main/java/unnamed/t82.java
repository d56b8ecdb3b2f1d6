package unnamed;

import kotlin.jvm.internal.Lambda;

/** Shrunk name of kotlin.jvm.internal.Lambda: the base of a lambda class of the given arity. */
public abstract class t82 extends Lambda<Object> {
    protected t82(int arity) {
        super(arity);
    }
}
