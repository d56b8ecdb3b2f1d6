/*
 * Dispatches one lambda class to several chat composables. The id fixed at construction picks the
 * render function, and each call wraps the untyped scope and the composer before passing changed
 * on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import app.pelreria.ui.oracle.ComposableSingletons$OracleChatConversationHistoryPanelKt;
import app.pelreria.ui.oracle.ComposableSingletons$OracleChatScreenKt;
import app.pelreria.ui.oracle.ComposableSingletons$OracleChatTopicHistoryOverlayKt;
import kotlin.jvm.functions.Function3;

/** Shrinker-merged lambda class of the chat singletons, by id: 15 the history panel's group spacer, 16 its
 * delete button row, 17 the chat's thinking
 * bubble item, 18 its 1-unit spacer item, 19 the topic history's delete button row. */
public final class ComposeLambdaBody implements Function3<Object, Composer, Integer, Object> {
    /**
     * Set once in the constructor. Only the values 15 to 19 lead to a render call.
     */
    private final int id;

    public ComposeLambdaBody(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        // Ids 15, 17 and 18 wrap the scope as a ColumnContentScope, while 16 and 19 wrap it as a
        // HistoryRecord.
        switch (id) {
            case 15:
                return ComposableSingletons$OracleChatConversationHistoryPanelKt.renderSpacer(new ColumnContentScope(scope), UiComposerImpl.of(composer), changed);
            case 16:
                return ComposableSingletons$OracleChatConversationHistoryPanelKt.renderDeleteRecordRow(new HistoryRecord(scope), UiComposerImpl.of(composer), changed);
            case 17:
                return ComposableSingletons$OracleChatScreenKt.renderThinkingBubble(new ColumnContentScope(scope), UiComposerImpl.of(composer), changed);
            case 18:
                return ComposableSingletons$OracleChatScreenKt.renderSpacer(new ColumnContentScope(scope), UiComposerImpl.of(composer), changed);
            case 19:
                return ComposableSingletons$OracleChatTopicHistoryOverlayKt.renderTopicDeleteRow(new HistoryRecord(scope), UiComposerImpl.of(composer), changed);
            // Any other id fails on the first invoke, not at construction, with the id in the
            // message.
            default:
                throw new IllegalStateException("ComposeLambdaBody " + id);
        }
    }
}
