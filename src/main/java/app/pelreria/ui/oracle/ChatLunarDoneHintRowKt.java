/*
 * Draws one row confirming that the lunar date for a date was looked up: a diamond glyph, a
 * spacer, the fixed hint text, and, when a detail string is given, that string after a full-width
 * colon. The row follows the Compose runtime protocol. It opens a restart group, records which
 * arguments changed, may skip its body when nothing changed, and registers itself to be re-run
 * with the same arguments.
 */
package app.pelreria.ui.oracle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.TextComposables;
import unnamed.Alignments;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.ComposeStatics;
import unnamed.GuidanceComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.RowMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CoroutineRunner;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeUiNodes;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeUtils;
import unnamed.ColorUtils;
import unnamed.EmptyModifier;

public final class ChatLunarDoneHintRowKt {
    /**
     * i holds the caller's changed flags, with bits 1–2 for str and bits 4–5 for modifier; bit 2
     * of the default mask i2 means that modifier was omitted.
     */
    public static final void ChatLunarDoneHintRow(String str, Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-136843113);
        // Mark which arguments changed since the previous composition.
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        // An omitted modifier gets 48, so it never counts as changed; otherwise 32 or 16 records
        // changed or unchanged.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The body can be skipped only when i3 & 19 equals 18, that is, both arguments unchanged
        // and bit 0 clear. For example, str unchanged (2) plus a defaulted modifier (48) gives 50,
        // and 50 & 19 = 18.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier emptyModifier = EmptyModifier.a;
            if (i5 != 0) {
                modifier = emptyModifier;
            }
            Modifier fillModifier = ComposeStatics.f(modifier, 1.0f);
            MeasurePolicy measurePolicy = RowMeasurePolicies.a(GuidanceComposeUtils.e, Alignments.g0, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineRunner.M(composerImpl, fillModifier);
            ComposeUiNodes.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeNodeFactories.b;
            // The row is emitted as a reusable layout node, created from the factory on first
            // insertion and reused after that. It is then given the measure policy, composition
            // locals, composite key hash and materialized modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.k(composerImpl, ComposeNodeFactories.f, measurePolicy);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.e, localValues);
            ComposeUtils.f(composerImpl, hashCode, ComposeNodeFactories.g);
            ComposeUtils.h(composerImpl, ComposeNodeFactories.h);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.d, materialized);
            long e = ComposeUtils.e(9);
            TextComposables.b("◆", null, ColorUtils.e(4287072650L), null, e, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            SpacerKt.Spacer(ComposeStatics.s(emptyModifier, 5.0f), composerImpl, 0);
            long e2 = ComposeUtils.e(13);
            TextComposables.b("已查询对应日期农历", null, ColorUtils.e(4283914329L), null, e2, null, null, null, 0L, null, null, ComposeUtils.e(18), 0, false, 0, 0, null, null, composerImpl, 24966, 48, 260074);
            // Each branch opens a replace group with its own key, so the slot table stays
            // consistent when str switches between empty and set.
            if (str != null && str.length() != 0) {
                composerImpl.startReplaceGroup(-1106995296);
                // The suffix uses the same color argument as the glyph, not the hint's.
                String str2 = "：".concat(str);
                long e3 = ComposeUtils.e(13);
                TextComposables.b(str2, null, ColorUtils.e(4287072650L), null, e3, null, null, null, 0L, null, null, ComposeUtils.e(18), 0, false, 0, 0, null, null, composerImpl, 24960, 48, 260074);
            } else {
                composerImpl.startReplaceGroup(-1108675961);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            final Modifier modifier2 = modifier;
            // Re-run this composable with the same arguments when recomposition is requested.
            u.updateScope((composer2, changed) -> ChatLunarDoneHintRow$lambda$1(str, modifier2, i, i2, (Composer) composer2, ((Integer) changed).intValue()));
        }
    }

    /**
     * Re-entry sets bit 0 of the original flags before passing them through ChangedFlags.p, while
     * the default mask i2 is passed on unchanged.
     */
    private static final Unit ChatLunarDoneHintRow$lambda$1(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        ChatLunarDoneHintRow(str, modifier, composer, ChangedFlags.p(i | 1), i2);
        return Unit.INSTANCE;
    }
}
