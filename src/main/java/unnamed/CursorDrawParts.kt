package unnamed

import android.graphics.PathEffect
import android.graphics.Shader
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/*
 * The pieces ScreenCallbacks' default tag (a text field's blinking cursor, drawn over the field's content) casts
 * its captures to.
 */

/** The cursor's opacity: 1 shown, 0 hidden. */
class CursorAlpha {
    private var alpha by mutableFloatStateOf(0f)

    fun currentValue(): Float = alpha

    fun set(value: Float) {
        alpha = value
    }
}

/** A text field cursor's blink (foundation's CursorAnimationState): [alpha] turns 1 and 0 every half second while the blink runs. */
open class CursorBlink {
    @JvmField val alpha: CursorAlpha = CursorAlpha()

    /** Shows the cursor, then blinks it until the calling coroutine is cancelled, which leaves it hidden. */
    suspend fun snapToVisibleAndAnimate() {
        try {
            while (true) {
                alpha.set(1f)
                delay(500L)
                alpha.set(0f)
                delay(500L)
            }
        } finally {
            alpha.set(0f)
        }
    }
}

/** What fills the cursor line (a Brush): applyTo sets the paint for the given alpha and draw size. */
interface BrushFill {
    fun applyTo(alpha: Float, size: Long, paint: AndroidPaint)
}

/** A draw pass over a node's content (ContentDrawScope): prepare draws the content, state is the canvas drawn on. */
class DrawScope2(@JvmField val scope: ContentDrawScope) {
    @JvmField val state: DrawState = DrawState(scope)

    fun prepare() = scope.drawContent()

    /** [dp] in pixels at the scope's density. */
    fun toPixels(dp: Float): Float = with(scope) { dp.dp.toPx() }
}

/** A draw pass's canvas (CanvasDrawScope's draw params) and the stroke paint it keeps for lines. */
class DrawState(private val scope: ContentDrawScope) {
    @JvmField val params: DrawParams = DrawParams(Canvas2(scope.drawContext.canvas))
    @JvmField var linePaint: PaintWrapper? = null

    /** The draw size, a packed Size (width in the high 32 bits, height in the low). */
    fun size(): Long = scope.size.packedValue
}

/** The canvas a draw pass draws on. */
class DrawParams(@JvmField val canvas: Canvas2)

/** The default stroke cap of a line paint: butt (0). */
object SelectionDefaults {
    @JvmField val NONE: Int = 0
}

/** A rectangle by its edges (androidx.compose.ui.geometry.Rect's values). */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A framework shader set on a paint. */
class ShaderRef(@JvmField val shader: Shader)

/** A framework path effect set on a paint. */
class EffectRef(@JvmField val effect: PathEffect)

/**
 * A stroke paint (androidx.compose.ui.graphics.Paint) by the numbers the decompiled drawing uses: style 0 fill, 1
 * stroke; caps and joins 0 butt/miter, 1 round, 2 square/bevel; filter quality 0 none to 3 high; blend modes by
 * their order in BlendMode (3 is SrcOver).
 */
class PaintWrapper : AndroidPaint() {
    @JvmField val nativePaint: Any = paint.asFrameworkPaint()
    @JvmField var shader: ShaderRef? = null
    @JvmField var blendMode: Int = 3
    @JvmField var pathEffect: EffectRef? = null

    fun setStyle(style: Int) {
        paint.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    fun setShader(shader: ShaderRef?) {
        this.shader = shader
        E(shader?.shader)
    }

    fun setBlendMode(mode: Int) {
        blendMode = mode
        paint.blendMode = BLEND_MODES[mode]
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun getStrokeCap(): Int = when (paint.strokeCap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

    fun setStrokeCap(cap: Int) {
        paint.strokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    }

    fun getStrokeJoin(): Int = when (paint.strokeJoin) {
        StrokeJoin.Round -> 1
        StrokeJoin.Bevel -> 2
        else -> 0
    }

    fun setStrokeJoin(join: Int) {
        paint.strokeJoin = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
    }

    fun setPathEffect(effect: EffectRef?) {
        pathEffect = effect
        paint.pathEffect = effect?.effect?.toComposePathEffect()
    }

    fun setFilterQuality(quality: Int) {
        paint.filterQuality = when (quality) {
            1 -> FilterQuality.Low
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.None
        }
    }

    private companion object {
        val BLEND_MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        )
    }
}
