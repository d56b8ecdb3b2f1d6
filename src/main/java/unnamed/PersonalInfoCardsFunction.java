/*
 * Cell callback for a bazi carousel that takes an index, a `Composer` and change flags. It unboxes
 * these and forwards them, together with the captured data, flag and typography, to a branch cell
 * (`kind` 0) or a stem cell (any other `kind`).
 */
package unnamed;

import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import androidx.compose.runtime.Composer;

public final class PersonalInfoCardsFunction implements ComposeLambda3 {
    public final int kind;
    public final HeluoBaziCarouselData data;
    public final boolean flag;
    public final OnboardingTypography typography;

    public PersonalInfoCardsFunction(HeluoBaziCarouselData data, boolean flag, OnboardingTypography typography, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        // The index and flag arguments must be boxed `Integer`s, or the casts throw
        // `ClassCastException`.
        int index = ((Integer) o).intValue();
        Composer composer = (Composer) o1;
        int changed = ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                return HeluoPersonalInfoCardsKt.baziBranchCellLambda(data, flag, typography, index, composer, changed);
            default:
                return HeluoPersonalInfoCardsKt.baziStemCellLambda(data, flag, typography, index, composer, changed);
        }
    }
}
