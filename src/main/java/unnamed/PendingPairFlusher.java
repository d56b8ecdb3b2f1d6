/*
 * Callback that replaces the owner's UI state, held in a MutableStateFlow, with an updated copy
 * built by PairUiState.a. For any kind other than 0 it then also hands on a pending pair of
 * strings the owner has stored. The kind field picks the branch on each invoke.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class PendingPairFlusher implements Function0Callback {
    public final PendingPairStore owner;
    /**
     * 0 selects the update-only branch; every other value also flushes the pending pair.
     */
    public final int kind;

    public PendingPairFlusher(PendingPairStore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PendingPairStore owner = this.owner;
        switch (kind) {
            case 0: {
                MutableStateFlow stateFlow = owner.b;
                // Retry until the updated state is stored.
                while (true) {
                    Object value = stateFlow.getValue();
                    // getValue and compareAndSet form a retry loop: if another writer changes the
                    // value between the read and the swap, the swap fails and the copy is rebuilt
                    // from the newer value, so no concurrent update is lost.
                    if (stateFlow.compareAndSet(value, PairUiState.a((PairUiState) value, null, false, 0, 0, null, 0, 61))) {
                        break;
                    }
                }
                return unit;
            }
            default: {
                MutableStateFlow stateFlow = owner.b;
                // Retry until the updated state is stored.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, PairUiState.a((PairUiState) value, null, false, 0, 0, null, 0, 61))) {
                        break;
                    }
                }
                String second = owner.d;
                if (second != null) {
                    String first = owner.e;
                    if (first != null) {
                        // Both fields must be non-null for the flush. They are cleared before
                        // owner.a runs, so a later invocation does not send the same pair again;
                        // the call passes e first and d second.
                        owner.d = null;
                        owner.e = null;
                        owner.a(first, second);
                    }
                }
                return unit;
            }
        }
    }
}
