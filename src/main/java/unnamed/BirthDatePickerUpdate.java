/*
 * Compose's runtime invokes this with a composer when the picker's scope must recompose, and the
 * picker then gets exactly the inputs it last composed with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The birth date dialog's restart: composes ProfileScreenHost.BirthDatePicker again with its saved arguments and flags. */
public final class BirthDatePickerUpdate implements Function2<Composer, Integer, Unit> {
    private final LocalDate date;
    private final FontFamily fontFamily;
    private final Callback1 onDateSelected;
    private final Function0Callback onClear;
    private final Function0Callback onDismiss;
    private final int changed;

    public BirthDatePickerUpdate(LocalDate date, FontFamily fontFamily, Callback1 onDateSelected, Function0Callback onClear, Function0Callback onDismiss, int changed) {
        this.date = date;
        this.fontFamily = fontFamily;
        this.onDateSelected = onDateSelected;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the saved mask marks the call as forced, as Compose's restart
        // convention does, so the picker runs again even though its arguments look unchanged.
        ProfileScreenHost.BirthDatePicker(date, fontFamily, onDateSelected, onClear, onDismiss, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
