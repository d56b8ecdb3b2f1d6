package unnamed

import android.view.animation.Interpolator
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

/** The base of an insets animation's dispatcher: which insets it animates, its curve and its duration. */
abstract class InsetsAnimationCallbackBase(
    @JvmField val typeMask: Int,
    @JvmField val interpolator: Interpolator?,
    @JvmField val durationMillis: Long,
)

/** The curve of insets that hide (androidx.interpolator's FastOutLinearInInterpolator). */
class InsetInterpolator : FastOutLinearInInterpolator()

/** A running insets animation: the insets it animates and how long it runs. */
class AnimationBounds(@JvmField val typeMask: Int, @JvmField val durationMillis: Long)

/** Window insets as an insets animation hands them down the view tree (the real WindowInsetsCompat). */
class InsetsValues(@JvmField val insets: WindowInsetsCompat)

/**
 * A view's listener for insets animations. [dispatchMode] 0 keeps the events from the view's
 * children; [insets] are the last insets handed to it when an animation started.
 */
abstract class InsetsCallback(@JvmField val dispatchMode: Int) {
    @JvmField var insets: InsetsValues? = null

    abstract fun onPrepare(animation: AnimationBounds)

    abstract fun onStart()

    /** The insets this view's children see while [running] animations go on. */
    abstract fun dispatchApply(insets: InsetsValues, running: List<*>): InsetsValues

    abstract fun onEnd(animation: AnimationBounds, source: Any?)
}

/** What a view keeps in its tag_window_insets_animation_callback tag: its insets animation listener. */
class InsetsCallbackHolder(@JvmField val callback: InsetsCallback)
