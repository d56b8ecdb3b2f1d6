package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chart pager's restart: composes ProfileScreenHost.BaziChartCards again with its saved state and flags
 * (variant 0 is registered on the early return for an empty card list, 1 at the end).
 */
public final class BaziChartCardsUpdate implements Function2<Composer, Integer, Unit> {
    private final RelationshipProfileState state;
    private final int changed;
    private final int variant;

    public BaziChartCardsUpdate(RelationshipProfileState state, int changed, int variant) {
        this.state = state;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ProfileScreenHost.BaziChartCards(state, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
