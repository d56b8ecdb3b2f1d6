/*
 * A Function1 that dispatches on variant: 12 passes the argument, cast to String, to the bound
 * receiver's selectDate and returns Unit. Every other variant throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bound one-argument method reference; variant 12 is DailyGuidanceViewModel::selectDate. */
public final class UnaryMethodReference extends MethodReference implements Function1 {
    /**
     * All seven values go unchanged to MethodReference, where variant and the bound receiver are
     * kept.
     */
    public UnaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }

    @Override
    public Object invoke(Object argument) {
        if (variant == 12) {
            ((DailyGuidanceViewModel) getBoundReceiver()).selectDate((String) argument);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no method reference of variant " + variant);
    }
}
