package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound method reference (Kotlin's FunctionReferenceImpl) under the name HomeDockContent casts to; variant tells the method. */
public abstract class MethodReference extends FunctionReferenceImpl {
    public final int variant;

    protected MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }
}
