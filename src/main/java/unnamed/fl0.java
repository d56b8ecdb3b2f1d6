/*
 * Keeps the arguments of one ComposeUiUtils.DateCell call so the call can be made again. invoke
 * repeats it with the composer it receives and the saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DateCell's restart: composes ComposeUiUtils.DateCell again with its saved arguments. */
public final class fl0 implements Function2<Composer, Integer, Unit> {
    private final String date;
    private final boolean isToday;
    private final boolean isSelected;
    private final boolean isInMonth;
    private final boolean isEnabled;
    private final Function0 onClick;
    private final TextStyle textStyle;
    private final TextStyle countStyle;
    /**
     * The caller's change mask, stored so that every later invoke starts from the same flags.
     */
    private final int changed;

    public fl0(String date, boolean isToday, boolean isSelected, boolean isInMonth, boolean isEnabled, Function0 onClick, TextStyle textStyle, TextStyle countStyle, int changed) {
        this.date = date;
        this.isToday = isToday;
        this.isSelected = isSelected;
        this.isInMonth = isInMonth;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.countStyle = countStyle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest bit before ChangedFlags.updateChangedFlags adjusts the mask,
        // so a stored 6 goes in as 7. The force argument is ignored, so repeated invocations pass
        // identical flags.
        ComposeUiUtils.DateCell(date, isToday, isSelected, isInMonth, isEnabled, onClick, textStyle, countStyle, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
