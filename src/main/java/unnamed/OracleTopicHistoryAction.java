/*
 * No-argument callback over three shared state holders of a topic history overlay. `kind` 0 hides
 * the overlay and clears the selected topic and history itself, returning `Unit`. Any other `kind`
 * hands the same three holders to `OracleChatTopicHistoryOverlayKt.clearOverlayState` and returns
 * whatever it returns.
 */
package unnamed;

import kotlin.Unit;
import app.pelreria.ui.oracle.OracleChatTopicHistoryOverlayKt;

public final class OracleTopicHistoryAction implements Function0Callback {
    public final int kind;
    public final MutableStateHolder isVisible;
    public final MutableStateHolder selectedTopic;
    public final MutableStateHolder history;

    public OracleTopicHistoryAction(MutableStateHolder isVisible, MutableStateHolder selectedTopic, MutableStateHolder history, int kind) {
        this.kind = kind;
        this.isVisible = isVisible;
        this.selectedTopic = selectedTopic;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableStateHolder history = this.history;
        MutableStateHolder selectedTopic = this.selectedTopic;
        MutableStateHolder isVisible = this.isVisible;
        switch (kind) {
            case 0:
                // Visibility is switched off before the topic and history are cleared to null.
                isVisible.setValue(Boolean.FALSE);
                selectedTopic.setValue(null);
                history.setValue(null);
                return Unit.INSTANCE;
            default:
                return OracleChatTopicHistoryOverlayKt.clearOverlayState(isVisible, selectedTopic, history);
        }
    }
}
