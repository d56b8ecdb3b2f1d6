/*
 * Holds a bazi table row's arguments from its first composition so Compose's runtime can invoke
 * this block with a composer when the row must compose again; invoke hands them, with that
 * composer and the force value, to HeluoPersonalInfoCardsKt.baziTableRowRecomposeLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of a bazi table row: composes it again with the captured arguments. */
public final class BaziTableRowLambda implements Function2<Composer, Integer, Unit> {
    private final float rowHeightDp;
    private final boolean strongBg;
    private final Function3 cellContent;
    /**
     * The changed mask from that first composition, passed on untouched.
     */
    private final int changed;

    public BaziTableRowLambda(float rowHeightDp, boolean strongBg, Function3 cellContent, int changed) {
        this.rowHeightDp = rowHeightDp;
        this.strongBg = strongBg;
        this.cellContent = cellContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        return HeluoPersonalInfoCardsKt.baziTableRowRecomposeLambda(rowHeightDp, strongBg, cellContent, changed, composer, force);
    }
}
