/*
 * Restart block that composes ComposeUiUtils.AnimatedContentItem again with the arguments captured
 * when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AnimatedContentItem's restart: composes ComposeUiUtils.AnimatedContentItem again with its saved arguments. */
public final class wf implements Function2<Composer, Integer, Unit> {
    private final zb2 scope;
    private final Object contentScale;
    private final int animationSpec;
    private final Object alignment;
    /**
     * The caller's changed flags are stored, and each restart sets bit 0 in them.
     */
    private final int changed;

    public wf(zb2 scope, Object contentScale, int animationSpec, Object alignment, int changed) {
        this.scope = scope;
        this.contentScale = contentScale;
        this.animationSpec = animationSpec;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces the item to recompose instead of skipping; the flags pass through
        // ChangedFlags.updateChangedFlags first.
        ComposeUiUtils.AnimatedContentItem(scope, contentScale, animationSpec, alignment, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
