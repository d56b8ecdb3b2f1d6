/*
 * Wraps one of eight chat-screen actions as a single-argument callback, picked by an integer fixed
 * at construction, always passing the same OracleChatViewModel along with the argument. Each
 * branch casts the argument to the type its target takes, so a caller must pair a kind with an
 * argument of that type.
 */
package unnamed;

import app.pelreria.data.remote.dto.DivinationResultDto;
import app.pelreria.ui.oracle.OracleChatScreenKt;
import app.pelreria.ui.oracle.OracleChatViewModel;
import app.pelreria.ui.oracle.QuickLotCardData;

import kotlinx.serialization.json.JsonObject;

public final class ChatScreenRouter implements Function1Callback {
    /**
     * Values 0 to 6 select a specific action; any other value, negative included, falls to the tag
     * action in the default branch.
     */
    public final int kind;
    public final OracleChatViewModel viewModel;

    @Override // unnamed.Function1Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if obj is not a JsonObject; the other branches cast to
                // String, DivinationResultDto or QuickLotCardData the same way.
                return OracleChatScreenKt.chatJsonAction(this.viewModel, (JsonObject) obj);
            case 1:
                return OracleChatScreenKt.chatTextAction(this.viewModel, (String) obj);
            case 2:
                return OracleChatScreenKt.divinationResultAction(this.viewModel, (DivinationResultDto) obj);
            case 3:
                return OracleChatScreenKt.quickLotCardAction(this.viewModel, (QuickLotCardData) obj);
            case 4:
                return OracleChatScreenKt.chatMessageAction(this.viewModel, (String) obj);
            case 5:
                return OracleChatScreenKt.chatQueryAction(this.viewModel, (String) obj);
            case 6:
                return OracleChatScreenKt.chatScreenSubmitAction(this.viewModel, (String) obj);
            default:
                return OracleChatScreenKt.chatScreenTagAction(this.viewModel, (String) obj);
        }
    }

    public ChatScreenRouter(OracleChatViewModel oracleChatViewModel, int i) {
        this.kind = i;
        this.viewModel = oracleChatViewModel;
    }
}
