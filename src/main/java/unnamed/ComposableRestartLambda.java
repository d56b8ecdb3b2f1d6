/*
 * Holds what the bazi destiny card view's restart needs and forwards each restart call from the
 * runtime to ChatOracleBaziDestinyCardViewKt.restartCardView.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pelreria.ui.oracle.ChatOracleBaziDestinyCardViewKt;
import app.pelreria.ui.oracle.OracleChatBaziDestinyPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the bazi destiny card: composes it again with the captured arguments. */
public final class ComposableRestartLambda implements Function2<Composer, Integer, Unit> {
    private final OracleChatBaziDestinyPayload payload;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    /**
     * changed and defaults are the masks from the original call, so a restart treats each
     * parameter as that call did.
     */
    public ComposableRestartLambda(OracleChatBaziDestinyPayload payload, Modifier modifier, int changed, int defaults, int which) {
        this.payload = payload;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // force comes from the runtime's restart call and is passed on, with the composer, to the
        // card's restart function.
        return ChatOracleBaziDestinyCardViewKt.restartCardView(payload, modifier, changed, defaults, composer, force);
    }
}
