/*
 * Keeps seven shared composable bodies for the oracle chat screen. Two run in a column scope: a
 * thinking bubble and a spacer of height 1. The other five are slot bodies that draw the new-chat
 * drawable, the history drawable, a close icon or a back arrow, or draw nothing. The static block
 * builds every holder once, each with a fixed key and its body object, and the getters return
 * those same instances. The public render methods bypass the holders and call the private bodies
 * directly, passing the caller's composer and flags through unchanged.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.ColorValue;
import unnamed.ColumnContentScope;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeLambdaBody;
import unnamed.ComposeStatics;
import unnamed.EmptyModifier;
import unnamed.GuidanceComposeUtils;
import unnamed.IconLambdaBody;
import unnamed.IconViews;
import unnamed.PainterResources;
import unnamed.SearchScreenHost;
import unnamed.Spacers;
import unnamed.StringResources;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

public final class ComposableSingletons$OracleChatScreenKt {
    public static final ComposableSingletons$OracleChatScreenKt INSTANCE = new ComposableSingletons$OracleChatScreenKt();
    private static ComposableFunction3 thinkingBubbleLambda;
    private static ComposableFunction3 spacerLambda1;
    private static ComposableFunction2 primaryColorIconLambda;
    private static ComposableFunction2 secondaryIconLambda;
    private static ComposableFunction2 historyIconLambda;
    private static ComposableFunction2 newChatIconLambda;
    private static ComposableFunction2 nothingLambda;

    public final ComposableFunction2 getLambda$1458586714$app() {
        return historyIconLambda;
    }

    public final ComposableFunction2 getLambda$_1325688545$app() {
        return newChatIconLambda;
    }

    public final ComposableFunction2 getLambda$651352530$app() {
        return nothingLambda;
    }

    public final ComposableFunction2 getLambda$1569349433$app() {
        return primaryColorIconLambda;
    }

    public final ComposableFunction3 getLambda$_690313604$app() {
        return spacerLambda1;
    }

    public final ComposableFunction2 getLambda$1987023294$app() {
        return secondaryIconLambda;
    }

    public final ComposableFunction3 getLambda$_442040375$app() {
        return thinkingBubbleLambda;
    }

    static {
        // The two column-scope bodies are ComposeLambdaBody objects (17 and 18), and the five slot
        // bodies are IconLambdaBody objects with arguments 0 to 4. All fields are assigned here
        // before any getter can be reached, since static initialisation completes before the class
        // is used.
        ComposeLambdaBody thinkingBubbleBody = new ComposeLambdaBody(17);
        thinkingBubbleLambda = new ComposableLambdaHolder(-442040375, thinkingBubbleBody, false);
        ComposeLambdaBody spacerBody = new ComposeLambdaBody(18);
        spacerLambda1 = new ComposableLambdaHolder(-690313604, spacerBody, false);
        IconLambdaBody primaryColorIconBody = new IconLambdaBody(0);
        primaryColorIconLambda = new ComposableLambdaHolder(1569349433, primaryColorIconBody, false);
        IconLambdaBody secondaryIconBody = new IconLambdaBody(1);
        secondaryIconLambda = new ComposableLambdaHolder(1987023294, secondaryIconBody, false);
        IconLambdaBody historyIconBody = new IconLambdaBody(2);
        historyIconLambda = new ComposableLambdaHolder(1458586714, historyIconBody, false);
        IconLambdaBody newChatIconBody = new IconLambdaBody(3);
        newChatIconLambda = new ComposableLambdaHolder(-1325688545, newChatIconBody, false);
        IconLambdaBody nothingBody = new IconLambdaBody(4);
        nothingLambda = new ComposableLambdaHolder(651352530, nothingBody, false);
    }

    public static Unit renderThinkingBubble(ColumnContentScope columnScope, UiComposer composer, int i) {
        return thinkingBubbleLambda$lambda$0(columnScope, composer, i);
    }

    public static Unit renderNewChatIcon(UiComposer composer, int i) {
        return newChatIconLambda$lambda$5(composer, i);
    }

    public static Unit renderNothing(UiComposer composer, int i) {
        return nothingLambda$lambda$6(composer, i);
    }

    public static Unit renderPrimaryColorIcon(UiComposer composer, int i) {
        return primaryColorIconLambda$lambda$2(composer, i);
    }

    public static Unit renderSpacer(ColumnContentScope columnScope, UiComposer composer, int i) {
        return spacerLambda1$lambda$1(columnScope, composer, i);
    }

    public static Unit renderHistoryIcon(UiComposer composer, int i) {
        return historyIconLambda$lambda$4(composer, i);
    }

    public static Unit renderSecondaryIcon(UiComposer composer, int i) {
        return secondaryIconLambda$lambda$3(composer, i);
    }

    private static final Unit newChatIconLambda$lambda$5(UiComposer composer, int i) {
        // With the two low bits of i equal to 2 (for example i = 2), shouldRender is false. Any
        // other value of those bits, such as 0 or 3, sets it true.
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Draws the ic_new_chat drawable at size 22 in ColorValue.Primary, with
            // oracle_chat_new as its content description.
            IconViews.painterIcon(PainterResources.painterResource(R.drawable.ic_new_chat, composerImpl, 0), StringResources.stringResource(composerImpl, R.string.oracle_chat_new),
                    ComposeStatics.sizeModifier(EmptyModifier.INSTANCE, 22.0F), ColorValue.Primary, composerImpl, 3464);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit historyIconLambda$lambda$4(UiComposer composer, int i) {
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Uses the same size, colour and flags as the new-chat icon, but with the
            // ic_history_black drawable and the oracle_chat_history_cd description, so the two
            // header icons match.
            IconViews.painterIcon(PainterResources.painterResource(R.drawable.ic_history_black, composerImpl, 0), StringResources.stringResource(composerImpl, R.string.oracle_chat_history_cd),
                    ComposeStatics.sizeModifier(EmptyModifier.INSTANCE, 22.0F), ColorValue.Primary, composerImpl, 3464);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Empty slot content: only skips the group when nothing needs to be drawn.
    private static final Unit nothingLambda$lambda$6(UiComposer composer, int i) {
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The test is negated compared with the other bodies. When shouldSkip returns true the
        // body just returns, so neither outcome emits any content.
        if (!composerImpl.shouldSkip(i2, shouldRender)) {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit primaryColorIconLambda$lambda$2(UiComposer composer, int i) {
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Close icon with no content description and no size modifier, tinted with
            // OracleChatScreenKt.PrimaryTextColor instead of a ColorValue constant.
            IconViews.icon(SearchScreenHost.getCloseIcon(), null, null, OracleChatScreenKt.PrimaryTextColor, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit spacerLambda1$lambda$1(ColumnContentScope columnScope, UiComposer composer, int i) {
        columnScope.getClass();
        // Column-scope bodies read their change state through mask 17. Of i = 0, 1, 16 and 17,
        // only 16 makes shouldRender false.
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // A spacer only 1 high, giving the smallest separation between neighbouring column
            // items.
            Spacers.spacer(composerImpl, ComposeStatics.heightModifier(EmptyModifier.INSTANCE, 1.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit secondaryIconLambda$lambda$3(UiComposer composer, int i) {
        boolean shouldRender = (i & 3) != 2;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Back-arrow icon at size 22 in ColorValue.Secondary, with no content description
            // attached.
            IconViews.icon(GuidanceComposeUtils.getArrowBackIcon(), null, ComposeStatics.sizeModifier(EmptyModifier.INSTANCE, 22.0F), ColorValue.Secondary, composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit thinkingBubbleLambda$lambda$0(ColumnContentScope columnScope, UiComposer composer, int i) {
        // getClass rejects a null scope with NullPointerException before anything is drawn.
        columnScope.getClass();
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Passes null as the first argument, with flags 0 and 1. The column scope checked
            // above is not passed on.
            OracleChatScreenKt.OracleChatThinkingBubble(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
