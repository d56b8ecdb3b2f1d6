/*
 * Composable lambda shared by two screen parts, selected by kind. Kind 0 calls discardReplyPreview
 * and any other kind calls collectAsStateWithLifecycle. Both get the stored application and view
 * model, plus the composer and change mask passed in.
 */
package unnamed;

import app.pelreria.PelreriaApplication;
import app.pelreria.ui.oracle.OracleChatScreenKt;
import app.pelreria.ui.oracle.OracleChatViewModel;

public final class OracleChatScreenLambda implements ComposeLambda2 {
    public final int kind;
    public final PelreriaApplication application;
    public final OracleChatViewModel model;

    public OracleChatScreenLambda(PelreriaApplication application, OracleChatViewModel model, int kind) {
        this.kind = kind;
        this.application = application;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        OracleChatViewModel model = this.model;
        PelreriaApplication application = this.application;
        UiComposer composer = (UiComposer) composerArg;
        // changedArg must be an Integer; it is passed on unchanged as the change mask.
        int intValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return OracleChatScreenKt.discardReplyPreview(application, model, composer, intValue);
            default:
                return OracleChatScreenKt.collectAsStateWithLifecycle(application, model, composer, intValue);
        }
    }
}
