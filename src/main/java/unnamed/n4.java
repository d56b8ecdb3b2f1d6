/*
 * Saves one DateSelector call's date, two callbacks, modifier and changed flags, and replays that
 * call with them each time it is invoked with a composer; the Integer argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DateSelector's restart: composes ComposeUiUtils.DateSelector again with its saved arguments. */
public final class n4 implements Function2<Composer, Integer, Unit> {
    private final String selectedDate;
    private final Function1 onDateSelected;
    private final Function1 onDateLongPress;
    private final Modifier modifier;
    private final int changed;

    public n4(String selectedDate, Function1 onDateSelected, Function1 onDateLongPress, Modifier modifier, int changed) {
        this.selectedDate = selectedDate;
        this.onDateSelected = onDateSelected;
        this.onDateLongPress = onDateLongPress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // As in the BackHandler replay, bit 0 is ORed into the saved flags before
        // updateChangedFlags, and the composer passed here, not the one of the first call, runs
        // the replay.
        ComposeUiUtils.DateSelector(selectedDate, onDateSelected, onDateLongPress, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
