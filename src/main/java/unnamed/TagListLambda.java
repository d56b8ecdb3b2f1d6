/*
 * Dispatches one composable body, chosen by kind, over a captured list and typography, to the
 * personal-info card functions in HeluoPersonalInfoCardsKt. The runtime passes three untyped
 * arguments, and invoke casts them to the types each target expects.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import kotlin.jvm.functions.Function3;

/** Bodies over a list of labels: kind 0 the destiny gua tags row, kind 1 the rizhu tags row, kind 2 a pillar label cell. */
public final class TagListLambda implements Function3<Object, Object, Object, Object> {
    private final List list;
    private final OnboardingTypography typography;
    /**
     * Picks the target function in invoke; only 0 and 1 are distinct.
     */
    private final int kind;

    public TagListLambda(List list, OnboardingTypography typography, int kind) {
        this.list = list;
        this.typography = typography;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 take a FlowRowScope as their first argument, so they run as
                // FlowRow content.
                return HeluoPersonalInfoCardsKt.destinyTagsRowLambda(list, typography, (FlowRowScope) first, (Composer) composer, (Integer) changed);
            case 1:
                return HeluoPersonalInfoCardsKt.rizhuTagsRowLambda(list, typography, (FlowRowScope) first, (Composer) composer, (Integer) changed);
            default:
                // Every kind other than 0 or 1 lands here, with the first argument cast to
                // Integer. A FlowRowScope passed under such a kind throws ClassCastException.
                return HeluoPersonalInfoCardsKt.pillarLabelCellLambda(list, typography, (Integer) first, (Composer) composer, (Integer) changed);
        }
    }
}
