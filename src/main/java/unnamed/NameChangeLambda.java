/*
 * This text-change callback hands each new string to ActionState, to updateName or to updateNote
 * depending on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text field callbacks of the relationship profile editor: 0 the name, 1 the note. */
public final class NameChangeLambda implements Function1<String, Unit> {
    private final ActionState actionState;
    private final int kind;

    public NameChangeLambda(ActionState actionState, int kind) {
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String value) {
        // Kind is fixed at construction, so each instance edits the same field every time. Any
        // kind other than 0 or 1 throws IllegalStateException on the first edit, not when the
        // callback is created.
        switch (kind) {
            case 0:
                actionState.updateName(value);
                return Unit.INSTANCE;
            case 1:
                actionState.updateNote(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NameChangeLambda " + kind);
        }
    }
}
