/*
 * Holds one composable callback that draws either a section header or a section list, chosen by
 * `kind` at construction. Each call takes a `Composer` and an int of change flags, and returns
 * `Unit`. `kind` 0 draws the header from the theme's index and `params.content`. Any other `kind`
 * draws the list and keeps a theme-bound callback in the composer between passes. Both branches
 * pad the empty modifier with a padding constant from `SectionList`.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.pelreria.ui.onboarding.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambdaFunction implements SuspendFunction2 {
    /**
     * Branch selector read on every `invoke`: 0 for the header, any other value for the list.
     */
    public final int kind;
    public final Theme state;
    public final SectionParams params;

    public ComposableLambdaFunction(Theme state, SectionParams params, int kind) {
        this.kind = kind;
        this.state = state;
        this.params = params;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Theme theme = this.state;
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // The render flag is false only when the low two bits of `changed` equal 2.
                    // For example, `changed` = 2 gives false and `changed` = 3 gives true.
                    boolean shouldRender = (changed & 3) != 2 ? true : flag;
                    // Bit 0 of `changed` is passed to the composer along with the render flag.
                    int bits = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Renders only when the composer reports work to do; otherwise skips the group.
                    if (composerImpl.T(bits, shouldRender)) {
                        HeaderRenderer.INSTANCE.render(theme.getIndex(), GuidanceComposeUtils.paddedBy(modifier, SectionList.HEADER_PADDING), params.content, composerImpl, 3120);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // Same test as the header branch: `changed` = 6 has low bits 2, so nothing is
                    // drawn, while `changed` = 1 draws.
                    boolean shouldRender = (changed & 3) != 2;
                    int bits = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(bits, shouldRender)) {
                        Modifier padded = GuidanceComposeUtils.paddedBy(modifier, SectionList.LIST_PADDING);
                        int slot = theme.getIndex();
                        boolean changedTheme = composerImpl.f(theme);
                        // The value read here is an untyped `Object`; it is compared with
                        // `ComposerConstants.EMPTY` to detect that no callback has been stored
                        // yet.
                        Object value = composerImpl.Q();
                        // Recreates the remembered callback when the theme changed or nothing was stored yet.
                        if (changedTheme || value == ComposerConstants.EMPTY) {
                            // The new callback captures the current theme with its own kind 0, so
                            // a stale callback never outlives a theme change.
                            value = new ThemeIndexCallback(theme, 0);
                            composerImpl.m0(value);
                        }
                        // The cast to `Function1` relies on the stored value always being a
                        // `ThemeIndexCallback` created above.
                        SectionList.renderList(padded, slot, (Function1) value, params, composerImpl, 6);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }
}
