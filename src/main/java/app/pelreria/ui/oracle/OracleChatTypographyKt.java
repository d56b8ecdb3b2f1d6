package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.ArgbColors;
import unnamed.BaziReportUi;
import unnamed.ChangedFlags;
import unnamed.ColorValue;
import unnamed.CommonFunctions;
import unnamed.ComposeUtils;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.FontFamilies;
import unnamed.FontFamilyHandle;
import unnamed.FontResources;
import unnamed.FontWeightValue;
import unnamed.GradientBrush;
import unnamed.GradientFactory;
import unnamed.GuidanceComposeUtils;
import unnamed.RestartLambdas;
import unnamed.RestartScope;
import unnamed.SearchScreenHost;
import unnamed.SurfaceHost;
import unnamed.TextComponents;
import unnamed.UiModifier;
import unnamed.UnitResult;

public final class OracleChatTypographyKt {
    private static final FontFamilyHandle OracleChatBodyFontFamily = FontFamilies.familyOf(FontResources.font(R.font.cooper_zhengkai));
    private static final CornerShape TagShape = CornerShapes.rounded(6.0F);
    /**
     * Background and border are each a two-stop gradient built from packed ARGB values.
     */
    private static final GradientBrush TagBgBrush = GradientFactory.gradient(GuidanceComposeUtils.listOfVarargs(new ColorValue[]{new ColorValue(ArgbColors.color(4282795847L)), new ColorValue(ArgbColors.color(4281479987L))}));
    private static final GradientBrush TagBorderBrush = GradientFactory.gradient(GuidanceComposeUtils.listOfVarargs(new ColorValue[]{new ColorValue(ArgbColors.color(4286480256L)), new ColorValue(ArgbColors.color(4278190080L))}));

    private static final Unit OracleChatTagPill$lambda$0(String str, UiModifier modifier, int i, int i2, ComposerHandle composer, int i3) {
        OracleChatTagPill(str, modifier, composer, ChangedFlags.update(i | 1), i2);
        return UnitResult.INSTANCE;
    }

    public static Unit restartOracleChatTagPill(String str, UiModifier modifier, int i, int i2, ComposerHandle composer, int i3) {
        return OracleChatTagPill$lambda$0(str, modifier, i, i2, composer, i3);
    }

    /**
     * White 13sp pill text in the body font. Bit 2 of $default marks the modifier as omitted.
     */
    public static final void OracleChatTagPill(final String text, UiModifier modifier, ComposerHandle composer, final int $changed, final int $default) {
        int i3;
        UiModifier modifier2;
        ComposerHandleImpl $composer = (ComposerHandleImpl) composer;
        $composer.startRestartGroup(-1371096201);
        // If the caller left the text bits unset, compare here and record 4 for changed or 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            i3 = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            i3 = $changed;
        }
        // An omitted modifier counts as static (48) and is replaced by EmptyModifier once the body
        // runs.
        if (($default & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 48) == 0) {
                i3 |= $composer.changed(modifier2) ? 32 : 16;
            }
        }
        // The body is skipped only when both parameters are known unchanged: 18 is text's "same"
        // bit (2) plus the modifier's (16).
        if (!$composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            TextComponents.text(text, oracleChatTagPill(modifier2), ColorValue.WHITE, ComposeUtils.sp(13), FontWeightValue.STANDARD, OracleChatBodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, (i3 & 14) | 0xd86180, 0, 261928);
        }
        final UiModifier modifier3 = modifier2;
        RestartScope $composer$iv2 = $composer.endRestartGroup();
        if ($composer$iv2 != null) {
            // The restart block re-enters with the original flags, so a later recomposition sees
            // the same arguments.
            $composer$iv2.block = new RestartLambdas($changed, $default, 2, modifier3, text);
        }
    }

    public static final FontFamilyHandle getOracleChatBodyFontFamily() {
        return OracleChatBodyFontFamily;
    }

    /**
     * Order matters: shadow, then clip, border and background, then padding. The shadow stays
     * outside the clipped shape and the padding sits inside the background.
     */
    public static final UiModifier oracleChatTagPill(UiModifier $this$oracleChatTagPill) {
        return GuidanceComposeUtils.padding(SurfaceHost.background(SearchScreenHost.border(CommonFunctions.clip(BaziReportUi.shadow($this$oracleChatTagPill, 4.0F, TagShape, ColorValue.withAlpha(0.3F, ColorValue.BLACK), 0L, 20), TagShape), 1.0F, TagBorderBrush, TagShape), TagBgBrush, null, 6), 8.0F, 4.0F);
    }
}
