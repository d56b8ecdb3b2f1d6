@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf as readLocal
import kotlinx.coroutines.flow.first

/**
 * A text field's indicator line (Material 3's IndicatorLineNode): its colour and thickness animate
 * between the focused ([selected]) and unfocused looks; offsetAnimator* are its animation steps.
 */
abstract class AnimationHost : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var enabled = true
    var selected = false
    var colors: TextFieldColors? = null
    var colorAnimation: Animatable<Color, AnimationVector4D>? = null
    val sizeAnimation = Animatable(0f)
    var activeSize = 0f
    var inactiveSize = 0f

    fun <T> currentValueOf(local: CompositionLocal<T>): T = readLocal(local)

    companion object {
        /** Suspends until the colour and thickness animations have settled. */
        @JvmStatic suspend fun awaitUpdates(host: AnimationHost) {
            host.colorAnimation?.let { animation -> snapshotFlow { animation.isRunning }.first { !it } }
            snapshotFlow { host.sizeAnimation.isRunning }.first { !it }
        }
    }
}

/** The theme's colour scheme (material3's LocalColorScheme). */
val LocalColorPalette: CompositionLocal<ColorScheme> get() = LocalColorScheme

/** The text selection colours a text field's default colours take. */
val LocalToneSettings: CompositionLocal<TextSelectionColors> get() = LocalTextSelectionColors

/** The motion scheme the indicator animations follow; Material 3's standard one unless provided. */
internal val LocalMotionSettings = staticCompositionLocalOf { MotionScheme.standard() }

object ColorDefaults {
    /** A text field's default colours for [scheme] (TextFieldDefaults' defaultTextFieldColors). */
    fun colors(scheme: ColorScheme, selectionColors: TextSelectionColors): TextFieldColors =
        with(TextFieldDefaults) { scheme.defaultTextFieldColors(selectionColors) }
}

/** The indicator colour for the field's state, as a raw colour value. */
fun TextFieldColors.colorFor(enabled: Boolean, isError: Boolean, focused: Boolean): Long = when {
    !enabled -> disabledIndicatorColor
    isError -> errorIndicatorColor
    focused -> focusedIndicatorColor
    else -> unfocusedIndicatorColor
}.value.toLong()

/** The motion scheme's tokens the indicator animations use. */
enum class MotionKey { FastEffects, FastSpatial, DefaultEffects }

/** An animation spec: a motion scheme token's spec, or an instant change when [scheme] is null. */
class IndicatorSpec internal constructor(private val scheme: MotionScheme?, private val key: MotionKey?) {
    fun <T> resolve(): FiniteAnimationSpec<T> = when {
        scheme == null -> snap()
        key == MotionKey.FastEffects -> scheme.fastEffectsSpec()
        key == MotionKey.DefaultEffects -> scheme.defaultEffectsSpec()
        else -> scheme.fastSpatialSpec()
    }
}

internal fun motionSpecFor(scheme: MotionScheme, key: MotionKey): IndicatorSpec = IndicatorSpec(scheme, key)

/** A change applied at once (snap). */
fun InstantSpec(): IndicatorSpec = IndicatorSpec(null, null)

/** Animates to [target] with [spec]. */
suspend fun <T, V : AnimationVector> Animatable<T, V>.animateTo(target: T, spec: IndicatorSpec) {
    animateTo(target, spec.resolve<T>())
}

/** A float as the boxed value an Animatable<Float> animates to. */
fun FloatValue(value: Float): Float = value
