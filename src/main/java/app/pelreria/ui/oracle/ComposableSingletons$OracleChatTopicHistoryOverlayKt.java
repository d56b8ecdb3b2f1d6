/*
 * Keeps one shared composable body for the topic history overlay. It draws a row with the
 * chat_topic_delete label next to a delete icon of size 16, described by
 * oracle_chat_topic_delete_cd. The holder is built once in the static block and returned by the
 * getter, while renderTopicDeleteRow calls the body directly. The body builds its own row layout
 * node, pushes the measure policy, locals, key hash and modifier onto it, and emits the label and
 * icon as children before closing it.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.Alignments;
import unnamed.AnimationSpecsKt;
import unnamed.ColorValue;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeLambdaBody;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeNodeFactoriesHolder;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeStatics;
import unnamed.ComposeUtils;
import unnamed.EmptyModifier;
import unnamed.HistoryRecord;
import unnamed.IconViews;
import unnamed.ImageViewerHost;
import unnamed.LambdaBody;
import unnamed.LocalValuesMap;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.SpacedArrangement;
import unnamed.StringResources;
import unnamed.TextViews;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;

public final class ComposableSingletons$OracleChatTopicHistoryOverlayKt {
    public static final ComposableSingletons$OracleChatTopicHistoryOverlayKt INSTANCE = new ComposableSingletons$OracleChatTopicHistoryOverlayKt();
    private static ComposableFunction3 renderTopicDeleteRowLambda;

    static {
        ComposeLambdaBody deleteRowBody = new ComposeLambdaBody(19);
        renderTopicDeleteRowLambda = new ComposableLambdaHolder(1149461502, deleteRowBody, false);
    }

    public static Unit renderTopicDeleteRow(HistoryRecord historyRecord, UiComposer composer, int i) {
        return renderTopicDeleteRowLambda$lambda$1(historyRecord, composer, i);
    }

    private static final Unit renderTopicDeleteRowLambda$lambda$1(HistoryRecord historyRecord, UiComposer composer, int i) {
        // A null record fails here with NullPointerException. The record's contents are never
        // read, so each record gets an identical row.
        historyRecord.getClass();
        // i = 16 is the case that makes shouldRender false. The body then draws only if shouldSkip
        // still returns true.
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children are laid out with spacing 8 and centred vertically on the shared
            // centerVertically alignment.
            RowPolicy rowPolicy = RowLayouts.rememberRowMeasurePolicy(new SpacedArrangement(8.0F, true, new LambdaBody(0)), centerVertically, composerImpl, 54);
            // Long.hashCode folds the 64-bit composite key into the int that setCompositeKeyHash
            // stores on the node.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier applyModifier = ImageViewerHost.applyModifier(composerImpl, modifier);
            ComposeNodeFactoriesHolder.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory.of(ComposeNodeFactories.constructor);
            composerImpl.startNode();
            // While inserting, a new node is made from the constructor factory. On later passes
            // the existing node is reused. Both paths must run after startNode and before the
            // setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setLocalMap, currentCompositionLocalMap);
            ComposeUtils.updateInt(composerImpl, hashCode, ComposeNodeFactories.setCompositeKeyHash);
            ComposeUtils.updateInit(composerImpl, ComposeNodeFactories.setNodeInit);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setModifier, applyModifier);
            String stringResource = StringResources.stringResource(composerImpl, R.string.chat_topic_delete);
            long textSize = ComposeUtils.textSize(16);
            FontFamily oracleChatBodyFontFamily = OracleChatTypographyKt.getOracleChatBodyFontFamily();
            // The same Unspecified colour value serves as the text colour here and as the icon
            // tint below, so this body gives neither an explicit colour.
            long color = ColorValue.Unspecified;
            // The label uses text size 16 in the oracle chat body font, with the colour argument
            // filled in rather than left as 0L.
            TextViews.text(stringResource, null, color, textSize, null, oracleChatBodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    12607872, 0, 261994);
            // Unlike the label, the icon carries its own content description. Its size 16 is
            // applied to the bare EmptyModifier, not to the row's modifier.
            IconViews.icon(AnimationSpecsKt.getDeleteIcon(), StringResources.stringResource(composerImpl, R.string.oracle_chat_topic_delete_cd), ComposeStatics.sizeModifier(modifier, 16.0F), color, composerImpl, 3456, 0);
            // Ends the row node, so the label and icon emitted above become its two children.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final ComposableFunction3 getLambda$1149461502$app() {
        return renderTopicDeleteRowLambda;
    }
}
