package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a Heluo personal card: kind 6 yuan tang, 7 destiny gua, 8 rizhu. */
public final class CardRecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final Object dto;
    private final OnboardingTypography typography;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public CardRecomposeLambda(Object dto, OnboardingTypography typography, Modifier modifier, int changed, int defaults, int kind) {
        this.dto = dto;
        this.typography = typography;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (kind) {
            case 6:
                return HeluoPersonalInfoCardsKt.heluoYuanTangCardRecomposeLambda((YuanTangDto) dto, typography, modifier, changed, defaults, composer, force);
            case 7:
                return HeluoPersonalInfoCardsKt.heluoDestinyGuaCardRecomposeLambda((DestinyGuaDto) dto, typography, modifier, changed, defaults, composer, force);
            default:
                return HeluoPersonalInfoCardsKt.heluoRizhuCardRecomposeLambda((RizhuInfoDto) dto, typography, modifier, changed, defaults, composer, force);
        }
    }
}
