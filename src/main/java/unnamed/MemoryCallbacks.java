/*
 * Forwards one value from a memory screen control to ProfileUpdater, with the kind fixed at
 * construction choosing the setter. Kinds 0 and 1 cast the value to Boolean, so null or a
 * non-Boolean throws. Kind 2 casts it to String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Value callbacks of the memory screen: 0 the bazi switch, 1 the history switch, 2 the tags text. */
public final class MemoryCallbacks implements Function1<Object, Unit> {
    private final ProfileUpdater profileUpdater;
    private final int kind;

    public MemoryCallbacks(ProfileUpdater profileUpdater, int kind) {
        this.profileUpdater = profileUpdater;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                profileUpdater.setDisableBazi((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                profileUpdater.setDisableHistory((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                profileUpdater.updateTags((String) value);
                return Unit.INSTANCE;
            default:
                // An unknown kind is not rejected by the constructor; it fails here, on the first
                // call.
                throw new IllegalStateException("MemoryCallbacks " + kind);
        }
    }
}
