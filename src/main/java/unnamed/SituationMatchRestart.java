/*
 * Holds every argument of one renderSituationMatch call, so the composition can run that call
 * again later with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.ComposerImpl;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Restart of SituationMatchSection.renderSituationMatch with the caller's arguments and flags. */
public final class SituationMatchRestart implements Function2<Composer, Integer, kotlin.Unit> {
    /**
     * The constructor fills these fields and nothing changes them afterwards, so each restart
     * renders with the values captured at construction.
     */
    private final float width;
    private final SectionSize size;
    private final float scale;
    private final TextFont font;
    private final MatchStatus matchStatus;
    private final List rebuttals;
    private final Set selectedRebuttals;
    private final Callback onStatusSelect;
    private final Callback onRebuttalTap;
    private final Function0Callback onSubmit;
    private final int changed;

    public SituationMatchRestart(float width, SectionSize size, float scale, TextFont font, MatchStatus matchStatus, List rebuttals, Set selectedRebuttals, Callback onStatusSelect, Callback onRebuttalTap, Function0Callback onSubmit, int changed) {
        this.width = width;
        this.size = size;
        this.scale = scale;
        this.font = font;
        this.matchStatus = matchStatus;
        this.rebuttals = rebuttals;
        this.selectedRebuttals = selectedRebuttals;
        this.onStatusSelect = onStatusSelect;
        this.onRebuttalTap = onRebuttalTap;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer force) {
        // The Integer the runtime passes is ignored, and the lowest bit of the stored changed
        // value is forced on before ChangedFlags.update, so a stored 0b110 becomes 0b111.
        // Returning Unit.INSTANCE is how a Java Function2 satisfies Kotlin's Unit result.
        SituationMatchSection.renderSituationMatch(width, size, scale, font, matchStatus, rebuttals, selectedRebuttals, onStatusSelect, onRebuttalTap, onSubmit, ComposerImpl.of(composer), ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
