/*
 * Chooses its behaviour from caseIndex at each call, so the two invoke arguments change meaning
 * with it: hour and minute for case 21, a composer and a changed mask for every other case; target
 * and extra must match that case's casts or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class behind several personal info lambdas (OnboardingScreenKt2); caseIndex picks which. 21: the time
 * picker's confirm, (hour, minute) to the view model, closing the picker. 22, 23, 24: the carousel's core script,
 * true self and destiny gua cards, as composable contents.
 */
public final class BoundLambda implements Function2 {
    private final Object target;
    private final int caseIndex;
    private final Object extra;

    public BoundLambda(Object target, int caseIndex, Object extra) {
        this.target = target;
        this.caseIndex = caseIndex;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (caseIndex == 21) {
            OnboardingBaziActions.updateBirthTime((OnboardingBaziViewModel) target, (Integer) first, (Integer) second);
            ((MutableState) extra).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // With changed 2 the low two bits report nothing changed and bit 0 is clear, so unless the
        // composer must run anyway the group is skipped; changed 3 makes the first test true and
        // the card runs.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OnboardingTypography typography = (OnboardingTypography) extra;
        switch (caseIndex) {
            case 22:
                // Default mask 4 marks the third parameter, the null modifier, as defaulted.
                HeluoPersonalInfoCardsKt.HeluoYuanTangCardPersonal((YuanTangDto) target, typography, null, composer, 0, 4);
                break;
            case 23:
                HeluoPersonalInfoCardsKt.HeluoRizhuCardPersonal((RizhuInfoDto) target, typography, null, composer, 0, 4);
                break;
            default:
                HeluoPersonalInfoCardsKt.HeluoDestinyGuaCardPersonal((DestinyGuaDto) target, typography, null, composer, 0, 4);
                break;
        }
        return Unit.INSTANCE;
    }
}
