/*
 * Lays a string out vertically as a Compose column, centred horizontally, with one Text row per
 * character after a number of transparent single-space rows that push the characters down. The one
 * composable follows the compiled Compose pattern. It folds a change check for each parameter into
 * a dirty bitmask and skips the body when nothing changed. Otherwise it emits a layout node with a
 * top-arranged column measure policy, then registers a restart lambda that calls it again with the
 * same arguments.
 */
package app.pelreria.ui.onboarding;

import unnamed.Alignments;
import unnamed.ChangedFlags;
import unnamed.Colors;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeUiNodeOps;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyModifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RuntimeHelpers;
import unnamed.SharedStatics;
import unnamed.TextComposables;
import kotlin.Unit;

public final class HeluoVerticalTextKt {
    public static final void HeluoVerticalTextColumn_vrC5MIA(final String text, final long fontSize, final long color, final int leadingSpaces, final FontFamily fontFamily, final FontWeight fontWeight, final Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier resolvedModifier;
        // The getClass calls throw NullPointerException on a null text, fontFamily or fontWeight
        // before any group is started.
        text.getClass();
        fontFamily.getClass();
        fontWeight.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-583940441);
        // Each parameter owns a three-bit slot in the changed mask. When the caller left a slot at
        // zero, the composer is asked, and the slot's low bit pair gets "changed" or "same". For
        // example, text uses 4 or 2, fontSize uses 32 or 16, and color uses 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(leadingSpaces) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(fontFamily) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(fontWeight) ? 131072 : 65536;
        }
        // Bit 64 of defaults marks the modifier as omitted. Its slot is then set to 1572864
        // (static), so it can never count as changed.
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 selects the "changed" bit of all seven slots plus bit 0. The body is skipped only
        // when every slot reports unchanged (599186) and bit 0, the force flag passed as the
        // second argument, is clear.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
            Alignment.Horizontal alignment = Alignments.CenterHorizontally;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(SharedStatics.topArrangement, alignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = RuntimeHelpers.materializeModifier(composerImpl, resolvedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNodeOps.constructor;
            // When recomposing, the existing node is reused rather than created. The ComposeUtils
            // calls then push the measure policy, locals, key hash and modifier onto that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNodeOps.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNodeOps.setCompositionLocalMap, localMap);
            ComposeUtils.setKeyHash(composerImpl, keyHash, ComposeUiNodeOps.setCompositeKeyHash);
            ComposeUtils.init(composerImpl, ComposeUiNodeOps.initBlock);
            ComposeUtils.set(composerImpl, ComposeUiNodeOps.setModifier, materializedModifier);
            // Each loop sits in its own replace group, so a change in leadingSpaces or in text
            // length changes the number of Text calls inside that group only.
            composerImpl.startReplaceGroup(271972928);
            // Invisible spaces push the characters down the column
            for (int index = 0; index < leadingSpaces; index++) {
                long spacerColor = Colors.TRANSPARENT;
                // Shifting dirty left by 9 moves the fontSize slot (bits 4 to 6) to mask 57344 and
                // the fontFamily slot (bits 13 to 15) to mask 29360128, where Text expects them.
                // The constant 390 (6 + 384) marks the literal " " and the transparent color as
                // static.
                int shifted = dirty << 9;
                TextComposables.Text(" ", null, spacerColor, null, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (shifted & 57344) | 390 | (29360128 & shifted), 0, 261994);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(271980031);
            // One text line per character
            for (int index = 0; index < text.length(); index++) {
                // Splits by UTF-16 char, so a character outside the Basic Multilingual Plane
                // becomes two rows holding its two surrogate halves.
                String character = String.valueOf(text.charAt(index));
                int shifted = dirty << 9;
                // Here the color slot is passed unchanged (dirty & 896), and dirty << 3 moves the
                // fontWeight slot (bits 16 to 18) into mask 3670016.
                TextComposables.Text(character, null, color, null, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty & 896) | (shifted & 57344) | ((dirty << 3) & 3670016) | (shifted & 29360128), 0, 261930);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept, so the restart lambda
            // reuses it as given.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            // The restart lambda captures the caller's original changed mask, not dirty.
            scope.updateScope((nextComposer, nextChanged) -> HeluoVerticalTextColumn_vrC5MIA$lambda$3(text, fontSize, color, leadingSpaces, fontFamily, fontWeight, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit HeluoVerticalTextColumn_vrC5MIA$lambda$3(String text, long fontSize, long color, int leadingSpaces, FontFamily fontFamily, FontWeight fontWeight, Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        // OR-ing 1 sets bit 0, which becomes the force flag handed to shouldExecute on
        // recomposition.
        HeluoVerticalTextColumn_vrC5MIA(text, fontSize, color, leadingSpaces, fontFamily, fontWeight, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
