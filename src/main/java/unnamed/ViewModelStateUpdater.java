/*
 * Function1 callback that writes one field of a RelationshipProfileViewModel's state: kind 0
 * writes a nickname, and any other kind writes a boolean flag. Both paths update the
 * MutableStateFlow in a compare-and-set retry loop and then call recomputeBazi so derived values
 * follow the new state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelStateUpdater implements Function1 {
    public final int kind;
    public final RelationshipProfileViewModel owner;

    public ViewModelStateUpdater(RelationshipProfileViewModel relationshipProfileViewModel, int kind) {
        this.kind = kind;
        this.owner = relationshipProfileViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RelationshipProfileViewModel relationshipProfileViewModel = this.owner;
        switch (kind) {
            case 0: {
                String nickname = (String) argument;
                // Throws NullPointerException for a null nickname before state is touched.
                nickname.getClass();
                MutableStateFlow stateFlowImpl = relationshipProfileViewModel.state;
                Object value;
                RelationshipProfileState relationshipProfileState;
                // Retries until compareAndSet succeeds, rebuilding the copy from the latest value
                // each time so a concurrent update is not overwritten. If the nickname equals the
                // current one, null goes in its position; otherwise the new string does.
                do {
                    value = stateFlowImpl.getValue();
                    relationshipProfileState = (RelationshipProfileState) value;
                } while (!stateFlowImpl.compareAndSet(value,
                        RelationshipProfileState.copy(relationshipProfileState, null, null, null,
                                CommonUtils.areEqual(relationshipProfileState.nickname, nickname) ? null : nickname, null,
                                null, null, null, false, null, false, false, false, false, null, null, 131063)));
                // Runs after the loop, so it sees the committed state.
                relationshipProfileViewModel.recomputeBazi();
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException for null, and the cast throws
                // ClassCastException for an argument that is not a Boolean.
                boolean enabled = (Boolean) argument;
                MutableStateFlow stateFlowImpl = relationshipProfileViewModel.state;
                Object value;
                RelationshipProfileState relationshipProfileState;
                // Same retry loop as the nickname path, with only enabled written into its
                // position in the copy.
                do {
                    value = stateFlowImpl.getValue();
                    relationshipProfileState = (RelationshipProfileState) value;
                } while (!stateFlowImpl.compareAndSet(value,
                        RelationshipProfileState.copy(relationshipProfileState, null, null, null, null, null, null, null,
                                null, enabled, null, false, false, false, false, null, null, 130815)));
                relationshipProfileViewModel.recomputeBazi();
                return unit;
            }
        }
    }
}
