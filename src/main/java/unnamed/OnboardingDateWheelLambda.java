/*
 * Composable row-content lambda for the onboarding date picker. It captures, for each of the year,
 * month and day columns, the item list, the wheel state and the colors, plus one WheelItems value.
 * invoke hands all of these, with the RowScope, Composer and flags, to
 * OnboardingDateWheelKt.dateWheelColumns and returns its result.
 */
package unnamed;

import app.pelreria.ui.onboarding.OnboardingDateWheelKt;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class OnboardingDateWheelLambda implements ComposeLambda3 {
    public final List days;
    public final WheelListState dayState;
    public final WheelColorProvider dayColors;
    public final WheelItems yearItems;
    public final List months;
    public final WheelListState monthState;
    public final WheelColorProvider monthColors;
    public final List years;
    public final WheelListState yearState;
    public final WheelColorProvider yearColors;

    /**
     * The colors arrive as WheelColorState but are stored in WheelColorProvider fields, which
     * compiles only because the first is assignable to the second. The items argument is stored as
     * yearItems.
     */
    public OnboardingDateWheelLambda(List years, WheelListState yearState, WheelColorState yearColors, WheelItems items, List months, WheelListState monthState, WheelColorState monthColors, List days, WheelListState dayState, WheelColorState dayColors) {
        this.years = years;
        this.yearState = yearState;
        this.yearColors = yearColors;
        this.yearItems = items;
        this.months = months;
        this.monthState = monthState;
        this.monthColors = monthColors;
        this.days = days;
        this.dayState = dayState;
        this.dayColors = dayColors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Arguments go out in year, month, day order, with yearItems right after the year colors.
        // Wrong runtime types throw ClassCastException.
        return OnboardingDateWheelKt.dateWheelColumns(this.years, this.yearState, this.yearColors, this.yearItems, this.months, this.monthState, this.monthColors, this.days, this.dayState, this.dayColors, (RowScope) scope, (Composer) composer, (Integer) flags);
    }
}
