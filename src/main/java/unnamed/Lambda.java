package unnamed;

/** Callers' name for kotlin.jvm.internal.Lambda (typed Object, so its subclasses can be Function0Callbacks): the base of a lambda class of the given arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
