/*
 * Saves one auspicious score-day card call's payload, modifier and two flag words, and replays the
 * card composable with them plus the composer and the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pelreria.ui.oracle.AuspiciousScoreDayCardPayload;
import app.pelreria.ui.oracle.ChatAuspiciousScoreDayCardViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the auspicious score-day card: composes it again with the captured arguments. */
public final class o60 implements Function2<Composer, Integer, Unit> {
    private final AuspiciousScoreDayCardPayload payload;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public o60(AuspiciousScoreDayCardPayload payload, Modifier modifier, int changed, int defaults, int which) {
        this.payload = payload;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Unlike the other replays, the flags go through unchanged and the Integer argument is
        // forwarded too; whatever the card composable returns becomes this call's result.
        return ChatAuspiciousScoreDayCardViewKt.chatAuspiciousScoreDayCardViewComposable(payload, modifier, changed, defaults, composer, force);
    }
}
