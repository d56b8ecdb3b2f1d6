/*
 * Holds one AnimatedIconButton call's arguments so Compose can run that call again when its scope
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingContent.AnimatedIconButton with its arguments and the caller's changed bits. */
public final class IconButtonRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Function0Callback onClick;
    private final Modifier modifier;
    private final int changed;

    public IconButtonRecompose(boolean visible, Function0Callback onClick, Modifier modifier, int changed) {
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The stored flags are used instead of changedArg, with the lowest bit set, which in
        // Compose's convention forces the restarted call to recompose rather than skip.
        OnboardingContent.AnimatedIconButton(ChangedFlags.update(changed | 1), ComposerRuntime.of(composer), onClick, modifier, visible);
        return Unit.INSTANCE;
    }
}
