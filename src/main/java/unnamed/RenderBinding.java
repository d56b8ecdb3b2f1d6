/*
 * Holds the arguments of one call of the bazi detail done row's render function and, when invoked
 * with a composer and a force value, calls that function again with exactly those arguments.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pelreria.ui.oracle.ChatBaziDetailDoneHintRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the bazi detail done row: composes it again with the captured arguments. */
public final class RenderBinding implements Function2<Composer, Integer, Unit> {
    private final String role;
    private final String text;
    private final List toolResults;
    private final String toolName;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public RenderBinding(String role, String text, List toolResults, String toolName, Modifier modifier, int changed, int defaults) {
        this.role = role;
        this.text = text;
        this.toolResults = toolResults;
        this.toolName = toolName;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only the composer and force come from the caller; every other argument is the captured
        // field, so each run of this block redraws the row from the same inputs.
        return ChatBaziDetailDoneHintRowKt.renderChatBaziDetailDoneHintRowAt(role, text, toolResults, toolName, modifier, changed, defaults, composer, force);
    }
}
