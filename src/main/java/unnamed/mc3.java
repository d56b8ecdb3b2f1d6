/*
 * Saves one BackHandler call's arguments and replays that call each time it is invoked with a
 * composer; the Integer argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BackHandler's restart: composes ComposeUiUtils.BackHandler again with its saved arguments. */
public final class mc3 implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final Function2 onBack;
    private final int changed;

    public mc3(boolean enabled, Function2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, so every replay passes the
        // same adjusted flags.
        ComposeUiUtils.BackHandler(enabled, onBack, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
