/*
 * Holds one shared composable body that draws the close icon, described by the
 * oracle_chat_hexagram_close_cd string and tinted with the Secondary colour at 0.6 alpha. The
 * static block creates the holder once, and the getter hands back that instance. renderCloseButton
 * calls the body directly instead of going through the holder.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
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
import unnamed.UnitValue;

public final class ComposableSingletons$ChatQuickLotCardViewKt {
    public static final ComposableSingletons$ChatQuickLotCardViewKt INSTANCE = new ComposableSingletons$ChatQuickLotCardViewKt();
    private static ComposableLambda renderCloseButtonLambda;

    static {
        LambdaBody lambdaBody = new LambdaBody(8);
        renderCloseButtonLambda = new ComposableLambdaImpl(-1559839305, false, lambdaBody);
    }

    public static Unit renderCloseButton(Composer composer, int i) {
        return renderCloseButtonLambda$lambda$0(composer, i);
    }

    private static final Unit renderCloseButtonLambda$lambda$0(Composer composer, int i) {
        // shouldRender is false only when the two low bits of i equal 2, for example i = 2 or 10,
        // and true for 0, 1 or 3.
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, i2)) {
            // Unlike the hexagram card's close icon, the tint here comes from ColorValue.withAlpha
            // applied to Secondary, so the icon draws partly transparent.
            IconViews.icon(SearchScreenHost.getCloseIcon(), StringResources.stringResource(composerImpl, R.string.oracle_chat_hexagram_close_cd), null, ColorValue.withAlpha(0.6F, ColorValue.Secondary), composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final ComposableLambda getLambda$_1559839305$app() {
        return renderCloseButtonLambda;
    }
}
