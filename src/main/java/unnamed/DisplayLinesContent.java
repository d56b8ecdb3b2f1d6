/*
 * Runs the bazi detail done row's expanded content for AnimatedVisibility. It keeps the row's
 * display lines and passes them on, with the visibility scope, composer and change bits, on every
 * invoke.
 */
package unnamed;

import java.util.List;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import app.pelreria.ui.oracle.ChatBaziDetailDoneHintRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The expanded content of the bazi detail done row: its display lines, shown inside AnimatedVisibility. */
public final class DisplayLinesContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final List displayLines;

    public DisplayLinesContent(List displayLines, int which) {
        this.displayLines = displayLines;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The result of the row's render call is returned unchanged.
        return ChatBaziDetailDoneHintRowKt.renderDisplayLinesContent(displayLines, scope, composer, changed);
    }
}
