package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callbacks of the relationship profile screens on their view model: 0 save, 1 back/close the editor, 2 retry, 3 add, 4 dismiss the editor sheet. */
public final class ActionClickLambda implements Function0<Unit> {
    private final ActionState actionState;
    private final int kind;

    public ActionClickLambda(ActionState actionState, int kind) {
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                actionState.saveProfile();
                return Unit.INSTANCE;
            case 1:
            case 4:
                actionState.dismissEditor();
                return Unit.INSTANCE;
            case 2:
                actionState.refreshProfiles();
                return Unit.INSTANCE;
            case 3:
                actionState.openCreate();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionClickLambda " + kind);
        }
    }
}
