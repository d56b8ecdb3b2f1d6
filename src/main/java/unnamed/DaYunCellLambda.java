/*
 * Keeps every argument of one da yun cell so the runtime can run it again. Each invoke passes
 * them, with the composer and the runtime's force value, to
 * HeluoPersonalInfoCardsKt.daYunCellRecomposeLambda and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.HeluoDaYunItem;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a da yun cell: composes it again with the captured arguments. */
public final class DaYunCellLambda implements Function2<Composer, Integer, Unit> {
    private final RowScope scope;
    private final HeluoDaYunItem item;
    private final String labelText;
    private final boolean isCurrent;
    private final OnboardingTypography typography;
    private final boolean compactPortrait;
    /**
     * The changed flags from the call that built this block, kept as they were and sent alongside
     * force.
     */
    private final int changed;

    public DaYunCellLambda(RowScope scope, HeluoDaYunItem item, String labelText, boolean isCurrent, OnboardingTypography typography, boolean compactPortrait, int changed) {
        this.scope = scope;
        this.item = item;
        this.labelText = labelText;
        this.isCurrent = isCurrent;
        this.typography = typography;
        this.compactPortrait = compactPortrait;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored flags and the incoming force value are passed separately, so how they combine
        // is left to daYunCellRecomposeLambda.
        return HeluoPersonalInfoCardsKt.daYunCellRecomposeLambda(scope, item, labelText, isCurrent, typography, compactPortrait, changed, composer, force);
    }
}
