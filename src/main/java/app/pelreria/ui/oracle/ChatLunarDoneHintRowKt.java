package app.pelreria.ui.oracle;

import unnamed.Composer;
import unnamed.Modifier;
import unnamed.TextComposables;
import unnamed.Alignments;
import unnamed.ComposerImpl;
import kotlin.Unit;
import unnamed.FollowupComposables;
import unnamed.ComposeStatics;
import unnamed.GuidanceComposeUtils;
import unnamed.LocalValueMap;
import unnamed.RowMeasurePolicies;
import unnamed.RowMeasurePolicy;
import unnamed.CoroutineRunner;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeUiNodes;
import unnamed.CallbackHandle;
import unnamed.ChangedFlags;
import unnamed.NodeFactory;
import unnamed.ComposeUtils;
import unnamed.ColorUtils;
import unnamed.EmptyModifier;

public final class ChatLunarDoneHintRowKt {
    /**
     * Row with a marker, the fixed "lunar date looked up" label and, only for a non-null,
     * non-empty str, a "：str" suffix. Bit 2 of i2 means modifier was omitted by the caller.
     */
    public static final void ChatLunarDoneHintRow(String str, Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-136843113);
        // Mark which arguments changed since the previous composition.
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.f(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        // An omitted modifier is flagged as unchanged (48) and is replaced with the empty modifier
        // inside the body.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.f(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments are flagged unchanged. Those flags are 2
        // for str and 16 for modifier, and 2 + 16 = 18, so (i3 & 19) == 18.
        if (composerImpl.T(i3 & 1, (i3 & 19) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.a;
            if (i5 != 0) {
                modifier = emptyModifier;
            }
            Modifier fillModifier = ComposeStatics.f(modifier, 1.0f);
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.a(GuidanceComposeUtils.e, Alignments.g0, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValueMap localValues = composerImpl.l();
            Modifier materialized = CoroutineRunner.M(composerImpl, fillModifier);
            ComposeUiNodes.r.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.b;
            composerImpl.g0();
            // While inserting, a new row node is created. Otherwise the existing node is reused
            // and only its properties below are updated.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.k(composerImpl, ComposeNodeFactories.f, measurePolicy);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.e, localValues);
            ComposeUtils.f(composerImpl, hashCode, ComposeNodeFactories.g);
            ComposeUtils.h(composerImpl, ComposeNodeFactories.h);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.d, materialized);
            long e = ComposeUtils.e(9);
            TextComposables.b("◆", null, ColorUtils.e(4287072650L), e, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24966, 0, 262122);
            FollowupComposables.h(composerImpl, ComposeStatics.s(emptyModifier, 5.0f));
            long e2 = ComposeUtils.e(13);
            TextComposables.b("已查询对应日期农历", null, ColorUtils.e(4283914329L), e2, null, null, 0L, null, null, ComposeUtils.e(18), 0, false, 0, 0, null, composerImpl, 24966, 48, 260074);
            // Null and empty str both take the branch without a suffix. The two distinct group
            // keys keep each branch's slots separate across recompositions.
            if (str != null && str.length() != 0) {
                composerImpl.c0(-1106995296);
                String str2 = "：".concat(str);
                long e3 = ComposeUtils.e(13);
                TextComposables.b(str2, null, ColorUtils.e(4287072650L), e3, null, null, 0L, null, null, ComposeUtils.e(18), 0, false, 0, 0, null, composerImpl, 24960, 48, 260074);
            } else {
                composerImpl.c0(-1108675961);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        CallbackHandle u = composerImpl.u();
        if (u != null) {
            final Modifier modifier2 = modifier;
            // Re-run this composable with the same arguments when recomposition is requested.
            u.d = (composer2, changed) -> ChatLunarDoneHintRow$lambda$1(str, modifier2, i, i2, (Composer) composer2, ((Integer) changed).intValue());
        }
    }

    private static final Unit ChatLunarDoneHintRow$lambda$1(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        ChatLunarDoneHintRow(str, modifier, composer, ChangedFlags.p(i | 1), i2);
        return Unit.INSTANCE;
    }
}
