package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.ColorValue;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaHolder;
import unnamed.IconViews;
import unnamed.LambdaBody;
import unnamed.SearchScreenHost;
import unnamed.StringResources;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Holds one shared close-icon body. It is built once in the static block and returned by the
 * getter, so every caller gets the same instance.
 */
public final class ComposableSingletons$ChatHexagramCardViewKt {
    public static final ComposableSingletons$ChatHexagramCardViewKt INSTANCE = new ComposableSingletons$ChatHexagramCardViewKt();
    private static ComposableFunction2 renderCloseButtonLambda;

    static {
        LambdaBody lambdaBody = new LambdaBody(7);
        renderCloseButtonLambda = new ComposableLambdaHolder(1799874599, lambdaBody, false);
    }

    public static Unit renderCloseButton(UiComposer composer, int i) {
        return renderCloseButtonLambda$lambda$0(composer, i);
    }

    private static final Unit renderCloseButtonLambda$lambda$0(UiComposer composer, int i) {
        // Draws unless the low two flag bits are exactly 2. For example, i = 2 skips, while i = 0
        // or i = 3 draws.
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            IconViews.icon(SearchScreenHost.getCloseIcon(), StringResources.stringResource(composerImpl, R.string.oracle_chat_hexagram_close_cd), null, ColorValue.Unspecified, composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final ComposableFunction2 getLambda$1799874599$app() {
        return renderCloseButtonLambda;
    }
}
