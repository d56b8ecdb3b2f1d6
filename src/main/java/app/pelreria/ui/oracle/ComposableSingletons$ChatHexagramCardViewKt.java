/*
 * Holds one shared composable body that draws the close icon, described by the
 * oracle_chat_hexagram_close_cd string and given ColorValue.Unspecified as its tint. The static
 * block builds the ComposableLambdaImpl once at class load, and the getter returns that same
 * instance every time. renderCloseButton runs the body directly with the caller's composer and
 * flags.
 */
package app.pelreria.ui.oracle;

import app.pelreria.R;

import unnamed.ColorValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.IconViews;
import unnamed.LambdaBody;
import unnamed.SearchScreenHost;
import unnamed.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ComposableSingletons$ChatHexagramCardViewKt {
    public static final ComposableSingletons$ChatHexagramCardViewKt INSTANCE = new ComposableSingletons$ChatHexagramCardViewKt();
    private static ComposableLambda renderCloseButtonLambda;

    static {
        LambdaBody lambdaBody = new LambdaBody(7);
        renderCloseButtonLambda = new ComposableLambdaImpl(1799874599, false, lambdaBody);
    }

    public static Unit renderCloseButton(Composer composer, int i) {
        return renderCloseButtonLambda$lambda$0(composer, i);
    }

    private static final Unit renderCloseButtonLambda$lambda$0(Composer composer, int i) {
        // The low two bits of i carry the caller's change state. With i = 2 or 6 they read 2, so
        // shouldRender is false, and if shouldExecute then returns false, skipToGroupEnd keeps the
        // earlier output.
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, i2)) {
            IconViews.icon(SearchScreenHost.getCloseIcon(), StringResources.stringResource(composerImpl, R.string.oracle_chat_hexagram_close_cd), null, ColorValue.Unspecified, composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambda$1799874599$app() {
        return renderCloseButtonLambda;
    }
}
