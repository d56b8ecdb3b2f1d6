/*
 * Re-runs the MemoryTagsInput composable when Compose restarts its scope. It replays the label,
 * placeholder, current value, change callback and font family captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MemoryManagementScreenKt.MemoryTagsInput. */
public final class TagsInputRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String placeholder;
    private final String value;
    private final Function1 onValueChange;
    private final FontFamily fontFamily;
    private final int changed;

    public TagsInputRestartLambda(String label, String placeholder, String value, Function1 onValueChange, FontFamily fontFamily,
            int changed) {
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.onValueChange = onValueChange;
        this.fontFamily = fontFamily;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The captured value is replayed as it is, so the restarted input shows the text from the
        // call that built this lambda. Adding bit 1 with changed | 1 forces recomposition, so 0
        // becomes 1.
        MemoryManagementScreenKt.MemoryTagsInput(label, placeholder, value, onValueChange, fontFamily, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
