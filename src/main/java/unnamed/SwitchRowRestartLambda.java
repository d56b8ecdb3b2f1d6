/*
 * Re-runs the MemorySwitchRow composable when Compose restarts its scope, using the row's
 * arguments captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MemoryManagementScreenKt.MemorySwitchRow. */
public final class SwitchRowRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final FontFamily fontFamily;
    /**
     * The caller's change flags, captured when the lambda is built.
     */
    private final int changed;

    public SwitchRowRestartLambda(String label, boolean checked, Function1 onCheckedChange, FontFamily fontFamily, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.fontFamily = fontFamily;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in bit 1 forces the restarted call to recompose, so changed 6 becomes 7. The flags
        // come from the captured value rather than the force argument.
        MemoryManagementScreenKt.MemorySwitchRow(label, checked, onCheckedChange, fontFamily, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
