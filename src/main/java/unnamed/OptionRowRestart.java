/*
 * Re-runs one option row's render call with the values captured when the row was first drawn, for
 * Compose to call when that row must redraw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.ComposerImpl;

import kotlin.jvm.functions.Function2;

/** Restart of one situation-match option row: kind 1 the radio row, 2 the check row. */
public final class OptionRowRestart implements Function2<Composer, Integer, kotlin.Unit> {
    private final String label;
    private final boolean selected;
    private final TextFont font;
    private final float scale;
    private final Function0Callback onClick;
    private final int changed;
    private final int kind;

    public OptionRowRestart(String label, boolean selected, TextFont font, float scale, Function0Callback onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.font = font;
        this.scale = scale;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer force) {
        ComposerImpl handle = ComposerImpl.of(composer);
        // Kind 1 picks the radio row; every other kind, 2 included, falls to the check row. Both
        // calls get the saved mask with bit 0 set, and the force argument is not read.
        if (kind == 1) {
            SituationMatchSection.renderOptionRadio(scale, ChangedFlags.update(changed | 1), handle, font, onClick, label, selected);
        } else {
            SituationMatchSection.renderOptionCheck(scale, ChangedFlags.update(changed | 1), handle, font, onClick, label, selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
