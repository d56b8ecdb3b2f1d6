/*
 * A click handler that writes true or false into one boolean state. The kind chosen at
 * construction decides which value it writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Personal info sheet flags: 2/3/4/5 open the name, date, time and city sheets; 7/6/0/1 dismiss them. */
public final class StateToggle implements pi1 {
    private final MutableState state;
    private final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 0:
            case 1:
            case 6:
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The constructor accepts any kind; a kind outside 0-7 fails only here, when
                // invoked, and the kind appears in the message.
                throw new IllegalStateException("StateToggle " + kind);
        }
    }
}
