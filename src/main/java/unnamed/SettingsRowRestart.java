/*
 * Holds all the arguments of one SettingsRow call so that invoking it with a composer makes that
 * same call again. The saved changed mask gets its lowest bit set before each reuse, and the
 * defaults mask passes through as it was saved.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A settings row's restart: composes AccountSettingsScreenKt.SettingsRow again with its saved arguments, flags and defaults. */
public final class SettingsRowRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String value;
    private final boolean copyable;
    private final boolean showAction;
    private final boolean loading;
    private final boolean showChevron;
    private final FontFamily fontFamily;
    private final Function0Callback onClick;
    private final Function0Callback onAction;
    /**
     * The changed mask of the saved call; it is stored unaltered and adjusted only when the call
     * is repeated.
     */
    private final int changed;
    private final int defaults;

    public SettingsRowRestart(String title, String value, boolean copyable, boolean showAction, boolean loading, boolean showChevron, FontFamily fontFamily, Function0Callback onClick,
            Function0Callback onAction, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.copyable = copyable;
        this.showAction = showAction;
        this.loading = loading;
        this.showChevron = showChevron;
        this.fontFamily = fontFamily;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. changed | 1 sets bit 0 before updateChangedFlags, so a
        // saved mask of 6 goes in as 7.
        AccountSettingsScreenKt.SettingsRow(title, value, copyable, showAction, loading, showChevron, fontFamily, onClick, onAction, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
