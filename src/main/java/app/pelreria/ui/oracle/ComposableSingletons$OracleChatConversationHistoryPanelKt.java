/*
 * Keeps two shared composable bodies for the conversation history panel: a spacer of height 20
 * inside a column, and a row that shows the history_delete_record label beside a delete icon of
 * size 18. Both holders are built once in the static block and handed out unchanged by the
 * getters, while the public render methods call the bodies directly. The row body emits its own
 * layout node. It computes a row measure policy, creates or reuses the node, and pushes the
 * policy, locals, key hash and modifier onto it. It then emits the text and icon as children
 * before closing the node.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.Alignments;
import unnamed.AnimationSpecsKt;
import unnamed.ColorValue;
import unnamed.ColumnContentScope;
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
import unnamed.Spacers;
import unnamed.StringResources;
import unnamed.TextViews;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.VectorIcon;

public final class ComposableSingletons$OracleChatConversationHistoryPanelKt {
    public static final ComposableSingletons$OracleChatConversationHistoryPanelKt INSTANCE = new ComposableSingletons$OracleChatConversationHistoryPanelKt();
    private static ComposableFunction3 renderSpacerLambda;
    private static ComposableFunction3 renderDeleteRecordRowLambda;

    static {
        ComposeLambdaBody spacerBody = new ComposeLambdaBody(15);
        renderSpacerLambda = new ComposableLambdaHolder(-1972898703, spacerBody, false);
        ComposeLambdaBody deleteRowBody = new ComposeLambdaBody(16);
        renderDeleteRecordRowLambda = new ComposableLambdaHolder(-1206895223, deleteRowBody, false);
    }

    public static Unit renderSpacer(ColumnContentScope columnScope, UiComposer composer, int i) {
        return renderSpacerLambda$lambda$0(columnScope, composer, i);
    }

    public static Unit renderDeleteRecordRow(HistoryRecord historyRecord, UiComposer composer, int i) {
        return renderDeleteRecordRowLambda$lambda$2(historyRecord, composer, i);
    }

    private static final Unit renderDeleteRecordRowLambda$lambda$2(HistoryRecord historyRecord, UiComposer composer, int i) {
        // Calling getClass on historyRecord makes a null record fail at once with
        // NullPointerException. The record is otherwise unread, so every record draws the same
        // row.
        historyRecord.getClass();
        // Here the change state sits in bits 0 and 4 (mask 17). i = 16 gives shouldRender false,
        // while i = 0, 1 or 17 gives true.
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Only the true branch of shouldSkip draws. The false branch jumps to the group end and
        // keeps what was drawn before.
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Children are spaced 8 apart and centred vertically.
            RowPolicy rowPolicy = RowLayouts.rememberRowMeasurePolicy(new SpacedArrangement(8.0F, true, new LambdaBody(0)), Alignments.centerVertically, composerImpl, 54);
            // The 64-bit composite key is folded to an int with Long.hashCode before it is stored
            // on the node through setCompositeKeyHash.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier applyModifier = ImageViewerHost.applyModifier(composerImpl, modifier);
            ComposeNodeFactoriesHolder.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory.of(ComposeNodeFactories.constructor);
            // A node is created only while the composer is inserting. Otherwise the node already
            // in place is reused. Either way this must happen after startNode and before the
            // setters below.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters run after the node exists and before any child is emitted, so the row
            // already has its policy, locals, key hash and modifier when the text and icon join
            // it.
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setLocalMap, currentCompositionLocalMap);
            ComposeUtils.updateInt(composerImpl, hashCode, ComposeNodeFactories.setCompositeKeyHash);
            ComposeUtils.updateInit(composerImpl, ComposeNodeFactories.setNodeInit);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setModifier, applyModifier);
            String stringResource = StringResources.stringResource(composerImpl, R.string.history_delete_record);
            FontFamily oracleChatBodyFontFamily = OracleChatTypographyKt.getOracleChatBodyFontFamily();
            // The label uses text size 16 in the oracle chat body font. The remaining text
            // arguments are passed as zero or null.
            TextViews.text(stringResource, null, 0L, ComposeUtils.textSize(16), null, oracleChatBodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24576, 0, 261998);
            VectorIcon deleteIcon = AnimationSpecsKt.getDeleteIcon();
            long tint = ColorValue.Unspecified;
            // The icon gets no content description, so only the label text describes this row. It
            // is sized 18 and takes ColorValue.Unspecified as its tint.
            IconViews.icon(deleteIcon, null, ComposeStatics.sizeModifier(modifier, 18.0F), tint, composerImpl, 3504, 0);
            // Closing the node ends the row. Anything emitted after this call would be a sibling
            // of the row, not a child.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit renderSpacerLambda$lambda$0(ColumnContentScope columnScope, UiComposer composer, int i) {
        // A null column scope fails here with NullPointerException. The scope is not otherwise
        // used.
        columnScope.getClass();
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(i2, shouldRender)) {
            // Adds vertical space of height 20 with no other modifier. Nothing else is emitted by
            // this body.
            Spacers.spacer(composerImpl, ComposeStatics.heightModifier(EmptyModifier.INSTANCE, 20.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final ComposableFunction3 getLambda$_1206895223$app() {
        return renderDeleteRecordRowLambda;
    }

    public final ComposableFunction3 getLambda$_1972898703$app() {
        return renderSpacerLambda;
    }
}
