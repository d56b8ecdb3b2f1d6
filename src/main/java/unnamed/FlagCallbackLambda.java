package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts OnboardingContent.AnimatedIconButton after a pass that emitted nothing (visible false): the same flag,
 * click action and changed bits, on the empty modifier that button always uses.
 */
public final class FlagCallbackLambda implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Function0Callback onClick;
    private final int changed;
    private final int variant;

    public FlagCallbackLambda(boolean visible, Function0Callback onClick, int changed, int variant) {
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        OnboardingContent.AnimatedIconButton(ChangedFlags.update(changed | 1), ComposerRuntime.of(composer), onClick, EmptyModifier.INSTANCE, visible);
        return Unit.INSTANCE;
    }
}
