/*
 * A no-argument callback that runs one action on an ActionState, chosen by the kind fixed when it
 * is built; uiState is read only by the delete.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Editor actions over the form state: 0 female, 1 male; the two-argument form deletes the profile being edited. */
public final class ProfileActionLambda implements Function0<Unit> {
    private final ActionState actionState;
    private final ProfileFormState uiState;
    private final int kind;

    public ProfileActionLambda(ActionState actionState, ProfileFormState uiState, int kind) {
        this.actionState = actionState;
        this.uiState = uiState;
        this.kind = kind;
    }

    /**
     * Takes its arguments in the other order and fixes kind 2, the delete.
     */
    public ProfileActionLambda(ProfileFormState uiState, ActionState actionState) {
        this(actionState, uiState, 2);
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                actionState.updateGender("female");
                return Unit.INSTANCE;
            case 1:
                actionState.updateGender("male");
                return Unit.INSTANCE;
            case 2:
                // With no profile under edit, as while a new one is being created, there is
                // nothing to delete, so the call returns without acting.
                if (uiState.editingProfile != null) {
                    actionState.deleteProfile(uiState.editingProfile.getId());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProfileActionLambda " + kind);
        }
    }
}
