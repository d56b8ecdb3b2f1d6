/*
 * Compose's runtime invokes this with a composer when the sheet's scope must recompose; onConfirm,
 * a suspending callback, goes back as the same object it was given, and the other arguments are
 * passed back the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The birth time sheet's restart: composes ProfileScreenHost.BirthTimePicker again with its saved arguments and flags. */
public final class BirthTimePickerUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Boxed, so a null hour from the first call reaches BirthTimePicker as null again; minute
     * works the same way.
     */
    private final Integer hour;
    private final Integer minute;
    private final FontFamily fontFamily;
    private final Function0Callback onDismiss;
    private final SuspendFunction2 onConfirm;
    private final int changed;
    private final int variant;

    public BirthTimePickerUpdate(Integer hour, Integer minute, FontFamily fontFamily, Function0Callback onDismiss, SuspendFunction2 onConfirm, int changed, int variant) {
        this.hour = hour;
        this.minute = minute;
        this.fontFamily = fontFamily;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit of Compose's restart convention before the mask goes
        // through ChangedFlags.updateChangedFlags.
        ProfileScreenHost.BirthTimePicker(hour, minute, fontFamily, onDismiss, onConfirm, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
