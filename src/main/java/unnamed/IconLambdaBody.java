package unnamed;

import androidx.compose.runtime.Composer;
import app.pelreria.ui.oracle.ComposableSingletons$OracleChatScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * Shrinker-merged lambda class of the chat screen's icon singletons, by id: 0 the close icon, 1 the back arrow,
 * 2 the history icon, 3 the new-chat icon, 4 the empty slot.
 */
public final class IconLambdaBody implements Function2<Composer, Integer, Object> {
    private final int id;

    public IconLambdaBody(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        UiComposerImpl handle = UiComposerImpl.of(composer);
        switch (id) {
            case 0:
                return ComposableSingletons$OracleChatScreenKt.renderPrimaryColorIcon(handle, changed);
            case 1:
                return ComposableSingletons$OracleChatScreenKt.renderSecondaryIcon(handle, changed);
            case 2:
                return ComposableSingletons$OracleChatScreenKt.renderHistoryIcon(handle, changed);
            case 3:
                return ComposableSingletons$OracleChatScreenKt.renderNewChatIcon(handle, changed);
            default:
                return ComposableSingletons$OracleChatScreenKt.renderNothing(handle, changed);
        }
    }
}
