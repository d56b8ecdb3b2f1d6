/*
 * Wraps a hint label's arguments as a Compose lambda that works in one of two modes, fixed by
 * which public constructor built it. The four-argument form composes OnboardingPages.hintLabel as
 * surface content. The five-argument form calls OnboardingUtils.ShowHintLabel again with the
 * caller's changed flags. Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The hint label's surface content (built without changed flags) and, built with them, the restart of
 * OnboardingUtils.ShowHintLabel with the same amount, colour, label and font.
 */
public final class HintLabelLambda implements Function2<Composer, Integer, Object> {
    private final int amount;
    private final long color;
    private final String label;
    private final FontFamilyValue fontFamily;
    private final int changed;
    private final boolean restart;

    public HintLabelLambda(int amount, long color, String label, FontFamilyValue fontFamily) {
        this(amount, color, label, fontFamily, 0, false);
    }

    public HintLabelLambda(int amount, long color, String label, FontFamilyValue fontFamily, int changed) {
        this(amount, color, label, fontFamily, changed, true);
    }

    /**
     * restart is true only when the caller supplies changed; the content form stores changed as 0
     * and never reads it.
     */
    private HintLabelLambda(int amount, long color, String label, FontFamilyValue fontFamily, int changed, boolean restart) {
        this.amount = amount;
        this.color = color;
        this.label = label;
        this.fontFamily = fontFamily;
        this.changed = changed;
        this.restart = restart;
    }

    @Override public Object invoke(Composer composer, Integer changedArg) {
        // In restart mode changedArg is ignored, and changed | 1 sets the lowest bit, which
        // Compose reads as a forced recomposition. For example, 4 becomes 5.
        if (restart) {
            OnboardingUtils.ShowHintLabel(amount, color, label, fontFamily, ComposerState.of(composer), ChangedFlags.update(changed | 1));
        } else if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OnboardingPages.hintLabel(amount, color, label, fontFamily, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
