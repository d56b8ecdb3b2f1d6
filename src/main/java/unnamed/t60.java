/*
 * Captures the arguments of one call to yiJiChongLineComposable and replays that call each time it
 * is invoked with a composer. This lets the line be composed again without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.ui.oracle.ChatAuspiciousScoreDayCardViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the card's yi/ji/chong line: composes it again with the captured arguments. */
public final class t60 implements Function2<Composer, Integer, Unit> {
    /**
     * These five values are fixed at construction and passed back in the same order on every
     * invoke.
     */
    private final String marker;
    private final String body;
    private final long bodyColor;
    private final FontFamily handFamily;
    /**
     * Reused unchanged on every invoke; only the composer and force come from the caller.
     */
    private final int changed;

    public t60(String marker, String body, long bodyColor, FontFamily handFamily, int changed) {
        this.marker = marker;
        this.body = body;
        this.bodyColor = bodyColor;
        this.handFamily = handFamily;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The result of yiJiChongLineComposable is returned directly as this function's Unit.
        return ChatAuspiciousScoreDayCardViewKt.yiJiChongLineComposable(marker, body, bodyColor, handFamily, changed, composer, force);
    }
}
