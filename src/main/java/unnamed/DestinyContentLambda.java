/*
 * Runs the destiny gua card's box content as a three-argument function. It holds the card's data,
 * tags and typography, and each invoke passes them on with the box scope, composer and change
 * bits.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import kotlin.jvm.functions.Function3;

/** The destiny gua card's content inside its box. */
public final class DestinyContentLambda implements Function3<Object, Object, Object, Object> {
    private final DestinyGuaDto dto;
    private final List tags;
    private final OnboardingTypography typography;

    public DestinyContentLambda(DestinyGuaDto dto, List tags, OnboardingTypography typography, int kind) {
        this.dto = dto;
        this.tags = tags;
        this.typography = typography;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The untyped arguments are cast to BoxScope, Composer and Integer; an argument of another
        // type throws ClassCastException.
        return HeluoPersonalInfoCardsKt.destinyGuaContentLambda(dto, tags, typography, (BoxScope) scope, (Composer) composer, (Integer) changed);
    }
}
