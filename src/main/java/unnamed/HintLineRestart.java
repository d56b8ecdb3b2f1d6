/*
 * Restart lambda for a bazi detail hint line. It keeps the title, body, modifier and both flag
 * masks of one call and composes drawBaziDetailHintInlineLineAt again with them when the runtime
 * invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pelreria.ui.oracle.ChatBaziDetailDoneHintRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a bazi detail inline line: composes it again with the captured arguments. */
public final class HintLineRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String body;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public HintLineRestart(String title, String body, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.body = body;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed and defaults pass through as captured, with no bit added here, and the runtime's
        // own flag argument goes last.
        return ChatBaziDetailDoneHintRowKt.drawBaziDetailHintInlineLineAt(title, body, modifier, changed, defaults, composer, force);
    }
}
