/*
 * Holds the arguments of one AccountSettingsScreenKt.AccountSettingsScreen call so the composition
 * can run it again. Each invoke replays the same application, back and exit callbacks and modifier
 * with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.pelreria.PelreriaApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings screen's restart: composes AccountSettingsScreenKt.AccountSettingsScreen again with its saved arguments and the caller's flags. */
public final class AccountScreenRestart implements Function2<Composer, Integer, Unit> {
    private final PelreriaApplication application;
    private final Function0Callback onBack;
    private final Function0Callback onExit;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public AccountScreenRestart(PelreriaApplication application, Function0Callback onBack, Function0Callback onExit, Modifier modifier, int changed, int kind) {
        this.application = application;
        this.onBack = onBack;
        this.onExit = onExit;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. The saved changed flags always get their lowest bit set
        // before ChangedFlags.updateChangedFlags derives the value passed on.
        AccountSettingsScreenKt.AccountSettingsScreen(application, onBack, onExit, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
