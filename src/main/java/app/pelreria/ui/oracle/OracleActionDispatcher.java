/*
 * One Callback class serves three call sites: the selector fixed at construction picks the helper,
 * and the captured value is cast to whatever type that helper needs. Selectors 0 and 1 ignore the
 * argument given to invoke, and any other selector passes it on.
 */
package app.pelreria.ui.oracle;

import unnamed.Callback;
import unnamed.Function0Callback;
import unnamed.StateHolder;

/**
 * Routes to one of several callbacks, chosen by selector, with the captured value.
 */
public final class OracleActionDispatcher implements Callback {
    public final int selector;
    public final Object captured;

    public OracleActionDispatcher(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.selector;
        Object target = this.captured;
        switch (i) {
            case 0:
                return OracleChatConversationHistoryPanelKt.cancelDeleteOverlayOnTap((Function0Callback) target);
            case 1:
                return OracleChatTopicHistoryOverlayKt.dismissDeleteScrimOnTap((Function0Callback) target);
            // Every selector other than 0 and 1, including negative ones, lands here, so captured
            // must be a StateHolder and arg an AssociateSheetTab or the cast throws
            // ClassCastException.
            default:
                return OracleChatAssociateSheetKt.selectAssociateSheetTab((StateHolder) target, (AssociateSheetTab) arg);
        }
    }
}
