/*
 * Restart block that composes ComposeUiUtils.StackHintCard again with the callbacks, modifier and
 * flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** StackHintCard's restart: composes ComposeUiUtils.StackHintCard again with its saved arguments. */
public final class xu implements Function2<Composer, Integer, Unit> {
    private final Function0 onAction;
    private final Function1 onItemAction;
    private final Modifier modifier;
    private final int changed;
    /**
     * The defaults mask is kept as given, so parameters that took defaults in the first call keep
     * them on every restart.
     */
    private final int defaults;
    private final int which;

    public xu(Function0 onAction, Function1 onItemAction, Modifier modifier, int changed, int defaults, int which) {
        this.onAction = onAction;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, so the card recomposes instead of skipping; defaults is passed
        // on unchanged.
        ComposeUiUtils.StackHintCard(onAction, onItemAction, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
