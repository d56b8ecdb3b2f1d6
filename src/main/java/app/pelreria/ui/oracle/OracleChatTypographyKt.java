/*
 * Shared text styling for the oracle chat: a body font family loaded from a bundled font resource,
 * and a tag pill built from a text composable plus a decorating modifier chain. OracleChatTagPill
 * renders white 13sp text in that font inside the oracleChatTagPill decoration. Its restart lambda
 * lets the Compose runtime call the pill again with the same arguments when its scope is
 * invalidated.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.R;

import unnamed.ArgbColors;
import unnamed.ShadowModifiers;
import unnamed.ChangedFlags;
import unnamed.ColorValue;
import unnamed.CommonFunctions;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.FontFamilies;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FontResources;
import unnamed.FontWeightValue;
import androidx.compose.ui.graphics.Brush;
import unnamed.GradientFactory;
import unnamed.GuidanceComposeUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SearchScreenHost;
import unnamed.SurfaceHost;
import unnamed.TextComponents;
import androidx.compose.ui.Modifier;

public final class OracleChatTypographyKt {
    private static final FontFamily OracleChatBodyFontFamily = FontFamilies.familyOf(FontResources.font(R.font.cooper_zhengkai));
    private static final RoundedCornerShape TagShape = CornerShapes.rounded(6.0F);
    /**
     * Two-stop gradients, used by oracleChatTagPill as the pill fill (TagBgBrush) and its 1-unit
     * border (TagBorderBrush).
     */
    private static final Brush TagBgBrush = GradientFactory.gradient(GuidanceComposeUtils.listOfVarargs(new long[]{ArgbColors.color(4282795847L), ArgbColors.color(4281479987L)}));
    private static final Brush TagBorderBrush = GradientFactory.gradient(GuidanceComposeUtils.listOfVarargs(new long[]{ArgbColors.color(4286480256L), ArgbColors.color(4278190080L)}));

    /**
     * Invoked by the restart scope; ORs bit 0 into the saved changed mask, which makes the rerun
     * count as forced.
     */
    private static final Unit OracleChatTagPill$lambda$0(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        OracleChatTagPill(str, modifier, composer, ChangedFlags.update(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit restartOracleChatTagPill(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        return OracleChatTagPill$lambda$0(str, modifier, i, i2, composer, i3);
    }

    public static final void OracleChatTagPill(final String text, Modifier modifier, Composer composer, final int $changed, final int $default) {
        int i3;
        Modifier modifier2;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1371096201);
        // Bits 1–2 describe text. If the caller supplied neither, the composer compares text with
        // its last value and records 4 when it changed or 2 when it is the same.
        if (($changed & 6) == 0) {
            i3 = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            i3 = $changed;
        }
        // Bit 1 of $default means modifier was omitted, and 48 marks it as static so it cannot
        // trigger recomposition. Otherwise bits 4–5 record 32 when it changed or 16 when it is the
        // same.
        if (($default & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 48) == 0) {
                i3 |= $composer.changed(modifier2) ? 32 : 16;
            }
        }
        // With text unchanged (2) and modifier unchanged (16), i3 & 19 equals 18, so the body may
        // be skipped. Any changed bit or the force bit 0 makes it run.
        if (!$composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The default EmptyModifier is substituted only on the executing path, after the
            // change bits were computed.
            if (($default & 2) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // i3 & 14 forwards only the text bits to the text call, OR'd with a constant mask for
            // the literal arguments.
            TextComponents.text(text, oracleChatTagPill(modifier2), ColorValue.WHITE, null, ComposeUtils.sp(13), null, FontWeightValue.STANDARD, OracleChatBodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, (i3 & 14) | 0xd86180, 0, 261928);
        }
        final Modifier modifier3 = modifier2;
        // endRestartGroup returns null when nothing in this group can invalidate it; otherwise the
        // lambda reruns the pill with the captured arguments and original masks.
        ScopeUpdateScope $composer$iv2 = $composer.endRestartGroup();
        if ($composer$iv2 != null) {
            $composer$iv2.updateScope((c, force) -> restartOracleChatTagPill(text, modifier3, $changed, $default, (Composer) c, ((Integer) force).intValue()));
        }
    }

    public static final FontFamily getOracleChatBodyFontFamily() {
        return OracleChatBodyFontFamily;
    }

    /**
     * Modifiers apply in chain order: a shadow with 0.3-alpha black, a clip to the 6-unit
     * TagShape, a 1-unit gradient border, the gradient background, and finally padding of 8 and 4.
     * The padding sits inside the decoration, so the text is inset from the border.
     */
    public static final Modifier oracleChatTagPill(Modifier $this$oracleChatTagPill) {
        return GuidanceComposeUtils.padding(SurfaceHost.background(SearchScreenHost.border(CommonFunctions.clip(ShadowModifiers.shadow($this$oracleChatTagPill, 4.0F, TagShape, ColorValue.withAlpha(0.3F, ColorValue.BLACK), 0L, 20), TagShape), 1.0F, TagBorderBrush, TagShape), TagBgBrush, null, 6), 8.0F, 4.0F);
    }
}
