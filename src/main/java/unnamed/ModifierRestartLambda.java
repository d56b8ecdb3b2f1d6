/*
 * This restart callback runs SuitableQuestionsSection again with the modifier and changed bits
 * captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingContent.SuitableQuestionsSection (variant 5) with its modifier and the caller's changed bits. */
public final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int variant;

    public ModifierRestartLambda(Modifier modifier, int changed, int variant) {
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Changed | 1 sets bit 0 before ChangedFlags.update, so a captured 4 goes in as 5. The
        // composer passed in goes through ComposerRuntime.of, and changedArg is not used.
        OnboardingContent.SuitableQuestionsSection(modifier, ComposerRuntime.of(composer), ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
