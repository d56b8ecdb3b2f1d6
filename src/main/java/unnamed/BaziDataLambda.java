/*
 * A three-argument lambda that passes a column index, a composer and changed flags to one of two
 * HeluoPersonalInfoCardsKt cell builders. The builder is chosen by kind, and data and typography
 * are fixed for each instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import kotlin.jvm.functions.Function3;

/** Cell bodies of the bazi table rows, by column: kind 0 the hidden stems column, kind 1 the stem (gan) cell. */
public final class BaziDataLambda implements Function3<Object, Object, Object, Object> {
    private final HeluoBaziCarouselData data;
    private final OnboardingTypography typography;
    private final int kind;

    public BaziDataLambda(HeluoBaziCarouselData data, OnboardingTypography typography, int kind) {
        this.data = data;
        this.typography = typography;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object colIdx, Object composer, Object changed) {
        // Only kind 0 selects the hidden stems builder; any other kind, not just 1, falls through
        // to the stem cell. The arguments must arrive as Integer, Composer and Integer, or the
        // casts throw ClassCastException.
        if (kind == 0) {
            return HeluoPersonalInfoCardsKt.hideGanColumnLambda(data, typography, (Integer) colIdx, (Composer) composer, (Integer) changed);
        }
        return HeluoPersonalInfoCardsKt.baziGanCellLambda(data, typography, (Integer) colIdx, (Composer) composer, (Integer) changed);
    }
}
