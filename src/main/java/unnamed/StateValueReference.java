/*
 * Acts as a property reference whose get behaviour is chosen by the variant fixed in the
 * constructor. Variant 3 returns the simple class name of the receiver. Every other variant casts
 * the receiver to FloatStateHolder and returns its getValue(). invoke returns the same result as
 * get.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;
import kotlin.jvm.internal.PropertyReference0;
public final class StateValueReference extends PropertyReference0 implements KProperty0 {
    public final int variant;

    public StateValueReference(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        // The arguments are reordered to the superclass order: receiver, owner, name, signature,
        // flags.
        super(receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final KCallable computeReflected() {
        Reflection.a.getClass();
        // Returns this same object as its own reflected form.
        return this;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // A receiver that is not a FloatStateHolder throws ClassCastException in this and
                // every other variant except 3.
                return ((FloatStateHolder) receiver).getValue();
            case 1:
                return ((FloatStateHolder) receiver).getValue();
            case 2:
                return ((FloatStateHolder) receiver).getValue();
            case 3:
                // Works for any receiver type, since it reads only the runtime class.
                return receiver.getClass().getSimpleName();
            case 4:
                return ((FloatStateHolder) receiver).getValue();
            case 5:
                return ((FloatStateHolder) receiver).getValue();
            case 6:
                return ((FloatStateHolder) receiver).getValue();
            default:
                // Any variant outside 0 to 6 also falls here.
                return ((FloatStateHolder) receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
