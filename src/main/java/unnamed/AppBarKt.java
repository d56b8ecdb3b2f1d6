/*
 * Builds a single-row top app bar with Jetpack Compose. TopAppBarWithDefaults substitutes a
 * default modifier, actions, window insets, palette-derived colors and a height of 64, then calls
 * TopAppBar. TopAppBar folds its arguments into change bitmasks and passes an AppBarContentLambda
 * holding them to the SingleRowAppBarOverride that composerImpl.j returns for defaultStyle.
 * AppBarContent emits an outer layout node measured by a remembered AppBarState, holding boxes
 * tagged navigationIcon, title and actionIcons. Each of the three methods finishes by storing an
 * update object built from its arguments in scope.d whenever composerImpl.u() returns a scope.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;

public abstract class AppBarKt {
    /**
     * Built in the static block from CornerRadii(2). TopAppBar also uses it as the key passed to
     * composerImpl.j to obtain the SingleRowAppBarOverride that receives the bar content.
     */
    public static final RoundedCornerShape defaultStyle;
    /**
     * AppBarContent passes this padding value of 4 to the navigation icon, title and action boxes
     * alike.
     */
    public static final float smallPadding;
    public static final float largePadding;

    static {
        CornerRadii defaultRadii = new CornerRadii(2);
        defaultStyle = new RoundedCornerShape(defaultRadii);
        CornerRadii indicatorRadii = new CornerRadii(3);
        new ProgressIndicatorStyle(indicatorRadii);
        new CubicBezierEasing(0.8F, 0.0F, 0.8F, 0.15F);
        smallPadding = 4.0F;
        largePadding = 12.0F;
    }

    /**
     * Builds dirty and dirty1 from changed and changed1. dirty has ten three-bit slots, slot k at
     * bits 3k+1 to 3k+3, for modifier, title, title style, a null placeholder, subtitle style,
     * alignment, navigation icon, actions, height and insets in that order. dirty1 has slots for
     * colors and a second null placeholder. A slot is filled with 4 or 2, shifted left by 3k, only
     * when the caller left its bits zero; e.g. the actions slot (k = 7) gets 8388608 or 4194304.
     */
    public static final void TopAppBar(Modifier modifier, ComposableLambda title, TextStyle titleTextStyle,
            TextStyle subtitleTextStyle, ComposableLambda navigationIcon, ComposableFunction3 actions,
            float expandedHeight, WindowInsetsValue windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int changed1) {
        // Alignment is fixed to ComposeDefaults.i0 instead of being a parameter, yet it still
        // takes slot 5 of dirty.
        AlignmentSpec alignment = ComposeDefaults.i0;
        jf0 composerImpl = jf0.of(composer);
        composerImpl.e0(-2033800111);
        int changedFlag = 4;
        int dirty;
        // A nonzero slot in changed is copied as given rather than recomputed, so flags the caller
        // already supplied are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(titleTextStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slot 3 is filled by checking null, not an argument, so its value depends only on
            // that check's result for null.
            dirty |= composerImpl.h(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(subtitleTextStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.f(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(navigationIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(actions) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // The float height is checked through composerImpl.c rather than the f and h checks
            // used for the object arguments.
            dirty |= composerImpl.c(expandedHeight) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.f(windowInsets) ? 536870912 : 268435456;
        }
        int partialDirty1;
        if ((changed1 & 6) == 0) {
            // With changed1 == 0 this gives 4 when the colors check succeeds and 2 when it fails,
            // the same values dirty uses for its slot 0.
            partialDirty1 = changed1 | (!composerImpl.f(colors) ? 2 : changedFlag);
        } else {
            partialDirty1 = changed1;
        }
        // Slot 1 of dirty1 (bits 4 to 6) again checks null, giving 32 or 16 when changed1 leaves
        // that slot open.
        int dirty1 = (changed1 & 0x30) == 0 ? partialDirty1 | (composerImpl.f(null) ? 32 : unchangedFlag)
                : partialDirty1;
        // The second test argument is false only in one case: bit 0 of dirty is clear, every dirty
        // slot has its 2-bit set (0x12492493 masked equals 0x12492492), and dirty1 masked by 0x13
        // equals 18. For example, changed and changed1 both 0 with every check failing yields
        // exactly those values, so that argument is false.
        if (composerImpl.T(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Every parameter except the change masks goes into AppBarContentLambda, and the
            // override's a method receives it with a changed value of 0.
            AppBarContentLambda content = new AppBarContentLambda(modifier, title, titleTextStyle, subtitleTextStyle,
                    navigationIcon, actions, expandedHeight, windowInsets, colors);
            ((SingleRowAppBarOverride) composerImpl.j(defaultStyle)).a(content, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        // Runs after either branch; the update object keeps the original arguments and both change
        // masks.
        wk3 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TopAppBarUpdate(modifier, title, titleTextStyle, subtitleTextStyle, navigationIcon, actions,
                    expandedHeight, windowInsets, colors, changed, changed1);
        }
    }

    /**
     * Resolves defaults and forwards to TopAppBar. The title style comes from
     * TypographyResolver.a(ComposeHelpers.b, composerImpl), the subtitle style is TextStyle.d, and
     * the change masks are fixed at 14380086 and 48.
     */
    public static final void TopAppBarWithDefaults(ComposableLambda title, Modifier modifier,
            ComposableLambda navigationIcon, ComposableFunction3 actions, float expandedHeight,
            WindowInsetsValue windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        jf0 composerImpl = jf0.of(composer);
        composerImpl.e0(1784421840);
        // ORs the fixed bits 0xc96c30 into changed, so those bits are set in dirty whatever the
        // caller passes.
        int dirty = changed | 0xc96c30;
        Modifier resolvedModifier;
        ComposableFunction3 resolvedActions;
        WindowInsetsValue resolvedInsets;
        TopAppBarColors resolvedColors;
        // 0x492493 keeps bit 0 and the 2-bit of slots 0 to 7; the test argument is false only when
        // that masked value equals 0x492492 (4793490).
        if (composerImpl.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.Y();
            // The caller's modifier, actions, insets and colors survive only when bit 0 of changed
            // is set and composerImpl.C() is false. In every other case they are replaced, and
            // expandedHeight is reset to 64, whatever was passed.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                resolvedModifier = modifier;
                resolvedActions = actions;
                resolvedInsets = windowInsets;
                resolvedColors = colors;
            } else {
                ComposableFunction3 emptyActions = ComposeLambdaHolder.a;
                WeakHashMap insetsCache = WindowInsetsRegistry.w;
                InsetsEntry firstInsets = InsetsLookup.q(composerImpl).g;
                InsetsEntry secondInsets = InsetsLookup.q(composerImpl).b;
                // Default insets combine the g and b entries of InsetsLookup.q into a
                // GradientStops, then wrap it in a ColorGradient with 0xf | 0x10, which is 31.
                GradientStops unionInsets = new GradientStops(firstInsets, secondInsets);
                ColorGradient limitedInsets = new ColorGradient(unionInsets, 0xf | 0x10);
                ColorScheme palette = composerImpl.j(ColorPaletteKt.a);
                resolvedColors = palette.getDefaultTopAppBarColorsCached$material3();
                // On a cache miss, six colors are taken from the palette for ColorRole a, c, b, e,
                // f and d, in that order, and combined by AppBarColors.of.
                if (resolvedColors == null) {
                    // built once per palette and cached on it
                    resolvedColors = AppBarColors.of(ColorPaletteKt.c(palette, ColorRole.a),
                            ColorPaletteKt.c(palette, ColorRole.c), ColorPaletteKt.c(palette, ColorRole.b),
                            ColorPaletteKt.c(palette, ColorRole.e), ColorPaletteKt.c(palette, ColorRole.f),
                            ColorPaletteKt.c(palette, ColorRole.d));
                    palette.setDefaultTopAppBarColorsCached$material3(resolvedColors);
                }
                EmptyModifier emptyModifier = EmptyModifier.a;
                resolvedActions = emptyActions;
                expandedHeight = 64.0F;
                resolvedModifier = emptyModifier;
                resolvedInsets = limitedInsets;
            }
            composerImpl.q();
            // The height sent on is expandedHeight unless DpUtils.c matches it with NaN or
            // positive infinity, in which case 64 is used. For example, a Float.NaN height
            // reaching this call becomes 64, while 56 passes through.
            TopAppBar(resolvedModifier, title, TypographyResolver.a(ComposeHelpers.b, composerImpl), TextStyle.d,
                    navigationIcon, resolvedActions,
                    !DpUtils.c(expandedHeight, Float.NaN) && !DpUtils.c(expandedHeight, Float.POSITIVE_INFINITY)
                            ? expandedHeight : 64.0F,
                    resolvedInsets, resolvedColors, composerImpl, 14380086, 48);
        } else {
            // When the first test fails, the caller's values pass straight through, so the update
            // object below records them unchanged.
            composerImpl.W();
            resolvedModifier = modifier;
            resolvedActions = actions;
            resolvedInsets = windowInsets;
            resolvedColors = colors;
        }
        // In the default branch the update object holds the resolved defaults and a height of 64,
        // not the caller's values.
        wk3 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TopAppBarWithDefaultsUpdate(title, resolvedModifier, navigationIcon, resolvedActions,
                    expandedHeight, resolvedInsets, resolvedColors, changed);
        }
    }

    /**
     * Lays out the bar contents as an outer node under a remembered AppBarState, holding three box
     * nodes in order: navigation icon, title and action icons. Only the two icon boxes get a
     * content color; titleColor goes to AppBarTitle.a together with the title style.
     */
    public static final void AppBarContent(Modifier modifier, ColorHolder colorHolder, long navigationIconColor,
            long titleColor, long subtitleColor, long actionIconColor, ComposableLambda title,
            TextStyle titleTextStyle, TextStyle subtitleTextStyle, Function0Callback titleProvider,
            ComposableLambda navigationIcon, ComposableLambda actions, float height, Composer composer, int changed) {
        AlignmentSpec alignment = ComposeDefaults.i0;
        jf0 composerImpl = jf0.of(composer);
        composerImpl.e0(126395868);
        // Every slot here is computed and ORed with changed unconditionally, so caller flags can
        // only add bits; TopAppBar instead keeps slots the caller already set.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.f(colorHolder) ? 32 : 16)
                | (composerImpl.e(navigationIconColor) ? 256 : 128) | (composerImpl.e(titleColor) ? 2048 : 1024)
                | (composerImpl.e(subtitleColor) ? 16384 : 8192)
                | (composerImpl.e(actionIconColor) ? 131072 : 65536)
                | (composerImpl.h(title) ? 1048576 : 524288)
                | (composerImpl.f(titleTextStyle) ? 8388608 : 4194304)
                | (composerImpl.h(null) ? 67108864 : 33554432)
                | (composerImpl.f(subtitleTextStyle) ? 536870912 : 268435456);
        // dirty1 starts from the fixed bits 0x186c36. It adds slots for the fixed alignment (bits
        // 7 to 9), the navigation icon (bits 16 to 18) and the height (bits 22 to 24).
        int dirty1 = 0x186c36 | (composerImpl.f(alignment) ? 256 : 128)
                | (composerImpl.h(navigationIcon) ? 131072 : 65536) | (composerImpl.c(height) ? 8388608 : 4194304);
        if (composerImpl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            // invalid is 1 when the colorHolder, alignment or height slot holds its higher result
            // (32, 256 or 8388608), meaning that slot's check succeeded this time.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty1) == 8388608 ? 1 : 0);
            // AppBarState is rebuilt from colorHolder and height when invalid is set or the slot
            // holds Composer.Companion.getEmpty(), the sentinel for a slot not yet written.
            // Otherwise the earlier instance is reused.
            Object remembered = composerImpl.Q();
            Object emptySlot = Composer.Companion.getEmpty();
            if (invalid != 0 || remembered == emptySlot) {
                remembered = new AppBarState(colorHolder, height);
                composerImpl.m0(remembered);
            }
            AppBarState appBarState = (AppBarState) remembered;
            // This node and each box below follow one fixed order. The key hash, local map and
            // materialized modifier are taken first, then the node is begun, then measure policy,
            // local map, key hash and modifier are applied.
            int keyHash = CompositionKeys.s(composerImpl);
            LocalMapSnapshot localMap = composerImpl.l();
            Modifier materialized = ImageViewerHost.M(composerImpl, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeNodeFactories.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeFactories.f;
            ComposeUtils.k(composerImpl, setMeasurePolicy, appBarState);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeFactories.e;
            ComposeUtils.k(composerImpl, setLocalMap, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeFactories.g;
            // The key hash setter runs only when composerImpl.S is true or the value read by
            // composerImpl.Q() differs from the hash.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.Q(), keyHash)) {
                ComposeNodeHelpers.t(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeFactories.d;
            ComposeUtils.k(composerImpl, setModifier, materialized);
            EmptyModifier emptyModifier = EmptyModifier.a;
            // The navigation icon box is tagged "navigationIcon" and gets smallPadding only as the
            // first padding argument.
            Modifier navigationIconId = GuidanceComposeUtils.V(emptyModifier, "navigationIcon");
            float padding = AppBarKt.smallPadding;
            Modifier navigationIconModifier = GuidanceComposeUtils.f0(navigationIconId, padding, 0.0F, 0.0F, 0.0F,
                    14);
            BoxAlignment boxAlignment = ComposeDefaults.c;
            // All three boxes use a BoxLayout.d policy built from ComposeDefaults.c and false.
            BoxMeasurePolicy navigationIconPolicy = BoxLayout.d(boxAlignment, false);
            int navigationIconKeyHash = CompositionKeys.s(composerImpl);
            LocalMapSnapshot navigationIconLocalMap = composerImpl.l();
            Modifier navigationIconMaterialized = ImageViewerHost.M(composerImpl, navigationIconModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.k(composerImpl, setMeasurePolicy, navigationIconPolicy);
            ComposeUtils.k(composerImpl, setLocalMap, navigationIconLocalMap);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.Q(), navigationIconKeyHash)) {
                ComposeNodeHelpers.t(navigationIconKeyHash, composerImpl, navigationIconKeyHash, setKeyHash);
            }
            ComposeUtils.k(composerImpl, setModifier, navigationIconMaterialized);
            RoundedCornerShape contentColorLocal = ContentColorLocals.a;
            // The changed value shifts the navigation icon's slot from bits 16 and 17 of dirty1
            // down to bits 4 and 5 (dirty1 >> 12 & 0x70), then ORs in 8.
            SearchScreenHost.J(contentColorLocal.a(new ColorValue(navigationIconColor)), navigationIcon, composerImpl,
                    dirty1 >> 12 & 0x70 | 8);
            composerImpl.p(true);
            composerImpl.c0(-1359701523);
            Modifier titlePadding = GuidanceComposeUtils.d0(GuidanceComposeUtils.V(emptyModifier, "title"), padding,
                    0.0F, 2);
            composerImpl.c0(510340109);
            composerImpl.p(false);
            Modifier titleChain = titlePadding.then(emptyModifier);
            // The TitleCallback around titleProvider is created only while the slot is still empty
            // and is reused afterwards.
            Object rememberedTitle = composerImpl.Q();
            if (rememberedTitle == emptySlot) {
                rememberedTitle = new TitleCallback(titleProvider, 0);
                composerImpl.m0(rememberedTitle);
            }
            Modifier titleModifier = LayoutModifiers.A(titleChain, (ResultCallback) rememberedTitle);
            BoxMeasurePolicy titlePolicy = BoxLayout.d(boxAlignment, false);
            int titleKeyHash = CompositionKeys.s(composerImpl);
            LocalMapSnapshot titleLocalMap = composerImpl.l();
            Modifier titleMaterialized = ImageViewerHost.M(composerImpl, titleModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.k(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeUtils.k(composerImpl, setLocalMap, titleLocalMap);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.Q(), titleKeyHash)) {
                ComposeNodeHelpers.t(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
            }
            ComposeUtils.k(composerImpl, setModifier, titleMaterialized);
            // The mask moves titleColor's slot from bits 10–11 to 1–2, titleTextStyle's from bits
            // 22–23 to 4–5, and title's from bits 19–20 to 7–8. This matches the argument order of
            // AppBarTitle.a.
            AppBarTitle.a(titleColor, titleTextStyle, title, composerImpl,
                    dirty >> 9 & 0xe | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
            composerImpl.p(true);
            composerImpl.p(false);
            // The action box is tagged "actionIcons" and gets smallPadding only as the third
            // padding argument.
            Modifier actionsModifier = GuidanceComposeUtils.f0(GuidanceComposeUtils.V(emptyModifier, "actionIcons"),
                    0.0F, 0.0F, padding, 0.0F, 11);
            BoxMeasurePolicy actionsPolicy = BoxLayout.d(boxAlignment, false);
            int actionsKeyHash = CompositionKeys.s(composerImpl);
            LocalMapSnapshot actionsLocalMap = composerImpl.l();
            Modifier actionsMaterialized = ImageViewerHost.M(composerImpl, actionsModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.k(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposeUtils.k(composerImpl, setLocalMap, actionsLocalMap);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.Q(), actionsKeyHash)) {
                ComposeNodeHelpers.t(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            ComposeUtils.k(composerImpl, setModifier, actionsMaterialized);
            // Actions run under ContentColorLocals.a applied to actionIconColor, with a fixed
            // changed value of 56.
            SearchScreenHost.J(contentColorLocal.a(new ColorValue(actionIconColor)), actions, composerImpl, 56);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Stores an update object with every argument and changed in scope.d when composerImpl.u()
        // returns a scope.
        wk3 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new AppBarContentUpdate(modifier, colorHolder, navigationIconColor, titleColor, subtitleColor,
                    actionIconColor, title, titleTextStyle, subtitleTextStyle, titleProvider, navigationIcon, actions,
                    height, changed);
        }
    }
}
