/*
 * Recomposes a screen that takes the application, a back action and a modifier by calling it again
 * with the captured arguments whenever Compose invokes this lambda; only kind 1,
 * MemoryManagementScreen, is handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.pelreria.PelreriaApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a screen taking the application, its back action and a modifier; the kind picks the screen. */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    private final PelreriaApplication application;
    private final Function0 onBack;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ScreenRestartLambda(PelreriaApplication application, Function0 onBack, Modifier modifier, int changed, int kind) {
        this.application = application;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; any kind other than 1 throws IllegalStateException
        // naming the kind.
        switch (kind) {
            case 1:
                // The low bit is set on the captured changed flags so the rerun is not skipped,
                // e.g. captured 6 is passed as 7.
                MemoryManagementScreenKt.MemoryManagementScreen(application, onBack, modifier, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenRestartLambda " + kind);
        }
    }
}
