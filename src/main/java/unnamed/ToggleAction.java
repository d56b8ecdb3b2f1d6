package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** Click actions over a flag; kind 3: the memory panel's hide toggle (the flag is the current state, passed on by the callback itself). */
public final class ToggleAction implements Function0Callback {
    private final boolean flag;
    private final Function0 action;
    private final int kind;
    private final MutableState state;

    public ToggleAction(boolean flag, Function0 action, int kind) {
        this.flag = flag;
        this.action = action;
        this.kind = kind;
        this.state = null;
    }

    /** Kind 19: the bazi detail row's expanded flag, flipped in its remembered state. */
    public ToggleAction(MutableState state, int kind) {
        this.flag = false;
        this.action = null;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 27:
                // Kind 27: the daily guidance image viewer's close (DivinationScreenContent shows it while the flag is true).
                state.setValue(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction " + kind);
        }
    }
}
