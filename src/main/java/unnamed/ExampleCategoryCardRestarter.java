/*
 * Captures the arguments of one OnboardingContent.ExampleCategoryCard call so the Compose runtime
 * can run that call again as a restart lambda. The constructor stores all nine values, and invoke
 * replays the call on whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingContent.ExampleCategoryCard with its arguments and the caller's changed bits. */
public final class ExampleCategoryCardRestarter implements Function2<Composer, Integer, Unit> {
    private final int iconRes;
    private final String title;
    private final String subtitle;
    private final ArrayList examples;
    private final FontFamily titleFont;
    private final FontListFontFamily bodyFont;
    private final float scale;
    private final Modifier modifier;
    /**
     * These are the caller's changed bits from the original call. invoke reuses them and ignores
     * the changedArg that the runtime passes in.
     */
    private final int changed;

    public ExampleCategoryCardRestarter(int iconRes, String title, String subtitle, ArrayList examples, FontFamily titleFont,
            FontListFontFamily bodyFont, float scale, Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.examples = examples;
        this.titleFont = titleFont;
        this.bodyFont = bodyFont;
        this.scale = scale;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changed | 1 sets bit 0 before the value goes through ChangedFlags.update, so stored bits
        // of 6 reach the card as 7. The composer is passed through ComposerRuntime.of.
        OnboardingContent.ExampleCategoryCard(iconRes, title, subtitle, examples, titleFont, bodyFont, scale, modifier,
                ComposerRuntime.of(composer), ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
