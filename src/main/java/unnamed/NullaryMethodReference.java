/*
 * Adapts a bound, argument-free method reference to Kotlin's Function0: the constructor hands
 * every setting to MethodReference, and invoke picks the call by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A bound method reference without arguments; variant 25 is DailyGuidanceViewModel::preloadGuidance. */
public final class NullaryMethodReference extends MethodReference implements Function0 {
    public NullaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }

    @Override
    public Object invoke() {
        // Only variant 25 is handled: it casts the bound receiver, calls its method and returns
        // Unit. Any other variant throws IllegalStateException.
        if (variant == 25) {
            ((DailyGuidanceViewModel) getBoundReceiver()).preloadGuidance();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no method reference of variant " + variant);
    }
}
