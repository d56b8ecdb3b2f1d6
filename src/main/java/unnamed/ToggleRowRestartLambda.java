/*
 * Re-runs MemoryToggleRow with the arguments captured at construction, so Compose can restart that
 * composable's scope on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MemoryManagementScreenKt.MemoryToggleRow. */
public final class ToggleRowRestartLambda implements Function2<Composer, Integer, Unit> {
    private final boolean hidden;
    private final FontFamily fontFamily;
    private final Function0 onToggle;
    private final int changed;

    public ToggleRowRestartLambda(boolean hidden, FontFamily fontFamily, Function0 onToggle, int changed) {
        this.hidden = hidden;
        this.fontFamily = fontFamily;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORs in bit 1 of the changed flags, the Compose bit that asks the restarted call to
        // recompose rather than skip.
        MemoryManagementScreenKt.MemoryToggleRow(hidden, fontFamily, onToggle, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
