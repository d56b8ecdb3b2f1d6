/*
 * This zero-argument callback writes Boolean TRUE or FALSE into a captured MutableState, choosing
 * by its kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callbacks that set a remembered flag: 27/28 open the date/time picker, 23/24 close it. */
public final class MutableStateCallback implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public MutableStateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kinds 27 and 28 share one branch, and so do 23 and 24, so an instance made with kind 24
        // sets the state to false on every call.
        switch (kind) {
            case 27:
            case 28:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any other kind is only rejected when the callback is invoked, not when it is
                // constructed.
                throw new IllegalStateException("MutableStateCallback " + kind);
        }
    }
}
