/*
 * Wraps foundation layout modifiers as static calls that take lengths as plain Float values,
 * converted with .dp before each modifier is built. Several names map to the same modifier. Some
 * fields hold prebuilt modifiers or composition local keys. drawBackdrop composes a full-size
 * solid backdrop with the particle field drawn over it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.pelreria.ui.onboarding.OnboardingParticleFieldKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxHeight

/** Java callers' names for androidx.compose.foundation.layout size and padding modifiers, lengths in dp. */
object ComposeStatics {
    /**
     * fillMaxWidth and f build the same modifier. For example, a fraction of 0.5 takes half of the
     * incoming maximum width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /**
     * height, heightModifier and h each set an exact height, so 48f becomes 48.dp.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun heightModifier(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * size, sizeModifier and s set both width and height to the same dp value.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun sizeModifier(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun s(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * min, max and defaults are passed on unchanged to SizeModifiers.
     */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = SizeModifiers.widthIn(modifier, min, max, defaults)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = SizeModifiers.heightIn(modifier, min, max, defaults)
    /**
     * Without a mask both bounds apply: 40f and 120f keep the height between 40 and 120 dp.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    /**
     * The empty Modifier, from which a chain starts.
     */
    @JvmField val baseModifier: Modifier = Modifier
    /**
     * Built once, so every caller appends the same instance. FillMaxSize further down holds an
     * equal chain.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    /**
     * The same fill, wrapped in FillModifier for callers that take that type.
     */
    @JvmField val fillMaxSize: FillModifier = FillModifier(Modifier.fillMaxSize())
    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmField val FillMaxSize: Modifier = Modifier.fillMaxSize()
    /** A row or column child's weight, for callers without the scope (LayoutWeightElement, filling). */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(WeightElement(weight, true))
    /** Width between min and max dp; mask bit 0 keeps the min default (none). */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, maxWidth.dp)

    /**
     * h and i are the CompositionLocal keys for density and the focus manager. Reading their
     * current values needs a composition.
     */
    @JvmField val h = androidx.compose.ui.platform.LocalDensity
    @JvmField val i = androidx.compose.ui.platform.LocalFocusManager
    @JvmStatic fun wrapContentHeight(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentHeight()
    /** Modifier.wrapContentHeight() ([mask] 3: default alignment, bounded). */
    @JvmStatic fun wrapContent(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    /** Modifier.wrapContentHeight() (the int is the defaults mask). */
    @JvmStatic fun wrapHeight(modifier: Modifier, mask: Int): UiModifier = UiModifier(modifier.wrapContentHeight())
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): cp2 = cp2.of(modifier.fillMaxWidth(fraction))
    @JvmStatic fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /** Modifier.offset by x and y dp; bit 1 of mask leaves x at 0. */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset((if (mask and 1 != 0) 0.0f else x).dp, y.dp)
    /**
     * An overload on EmptyModifier that returns UiModifier, which Java selects by the static type
     * of the argument.
     */
    @JvmStatic fun fillMaxWidth(modifier: EmptyModifier, fraction: Float): UiModifier = UiModifier(modifier.fillMaxWidth(fraction))

    /**
     * The divination screens' backdrop: a dark field with the onboarding particles drifting over it, shifted by
     * offsetX and offsetY dp (the callers pass 0, with those bits set in defaults); gathering to the text field fades them.
     */
    @JvmStatic fun drawBackdrop(modifier: Modifier, gatherParticles: Boolean, offsetX: Float, offsetY: Float, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        // The Box fills the incoming bounds and paints them in one solid colour before the
        // particles draw over it.
        Box(modifier.fillMaxSize().background(Color(0xFF0E0E14))) {
            // The particle field fills the Box and is shifted by offsetX and offsetY dp. It is
            // drawn at 0.3 alpha while gathering and at full alpha otherwise, and it receives the
            // composer current inside run with both int flags set to 0.
            OnboardingParticleFieldKt.OnboardingParticleField(Modifier.fillMaxSize().offset(offsetX.dp, offsetY.dp).alpha(if (gatherParticles) 0.3f else 1f), currentComposer, 0, 0)
        }
    }
}
