/*
 * Compose calls this restart callback with a composer to run ProfileScreenHost.CityPicker again.
 * It passes the state, font and four callbacks captured when the callback was built. The Integer
 * argument is not read. The changed flags saved at construction are reused, with bit 0 set, for
 * every restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The city picker's restart: composes ProfileScreenHost.CityPicker again with its saved arguments and flags. */
public final class CityPickerCallback implements Function2<Composer, Integer, Unit> {
    private final RelationshipProfileState state;
    private final FontFamily fontFamily;
    private final Function0Callback onDismiss;
    private final Callback1 onCitySelected;
    private final Function0Callback onClearCity;
    private final Function0Callback onUseCurrentLocation;
    /**
     * These are the changed flags of the CityPicker call that built this callback. They are reused
     * unchanged on each restart.
     */
    private final int changed;
    private final int variant;

    public CityPickerCallback(RelationshipProfileState state, FontFamily fontFamily, Function0Callback onDismiss, Callback1 onCitySelected,
            Function0Callback onClearCity, Function0Callback onUseCurrentLocation, int changed, int variant) {
        this.state = state;
        this.fontFamily = fontFamily;
        this.onDismiss = onDismiss;
        this.onCitySelected = onCitySelected;
        this.onClearCity = onClearCity;
        this.onUseCurrentLocation = onUseCurrentLocation;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is OR-ed into the saved flags before they go through
        // ChangedFlags.updateChangedFlags. For example, a saved value of 4 becomes 5, so the same
        // value is passed on every restart.
        ProfileScreenHost.CityPicker(state, fontFamily, onDismiss, onCitySelected, onClearCity, onUseCurrentLocation, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
