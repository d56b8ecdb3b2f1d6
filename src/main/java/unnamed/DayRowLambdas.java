/*
 * Passes the captured row and column width, together with the visibility scope, composer and
 * changed flags, to ChatAuspiciousDayResultViewKt.expandedHourCards and returns its result.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import app.pelreria.ui.oracle.AuspiciousDayRow;
import app.pelreria.ui.oracle.ChatAuspiciousDayResultViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The expanded content of an auspicious day row: its hour cards, shown inside AnimatedVisibility. */
public final class DayRowLambdas implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final AuspiciousDayRow row;
    /**
     * Width in dp, handed on unchanged to expandedHourCards for laying out the hour cards.
     */
    private final float columnWidthDp;

    public DayRowLambdas(AuspiciousDayRow row, float columnWidthDp, int which) {
        this.row = row;
        this.columnWidthDp = columnWidthDp;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        return ChatAuspiciousDayResultViewKt.expandedHourCards(row, columnWidthDp, scope, composer, changed);
    }
}
