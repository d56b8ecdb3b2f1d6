package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

// Shrinker holder names of the report header (BaziReportUi); each hands on to the library call named.

/** androidx.compose.ui.res.stringResource. */
object fj3 {
    @JvmStatic fun m(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}

/** Material3 IconButton; the callers' mask keeps modifier, enabled, colours and interaction source at their defaults. */
object xm0 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = content as @Composable () -> Unit,
            )
        }
}

/** Box measure policy, and an empty Box drawn by its modifier. */
object qu {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Box(modifier) }
}

/** Modifier.background with a packed colour or a brush. */
object z55 {
    @JvmStatic fun k(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun j(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
}

/** RoundedCornerShape in dp: one radius, or the two bottom corners (mask bits keep them at 0). */
object os3 {
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun d(bottomStart: Float, bottomEnd: Float, mask: Int): Shape =
        RoundedCornerShape(0.dp, 0.dp, if (mask and 2 != 0) 0.dp else bottomEnd.dp, if (mask and 1 != 0) 0.dp else bottomStart.dp)
}

/** kotlin.ranges coerceIn for floats. */
object mj3 {
    @JvmStatic fun i(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** The script runtime's argument check. */
object nu {
    @JvmStatic fun g(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Dp comparison (values in dp). */
object j01 {
    @JvmStatic fun b(first: Float, second: Float): Int = first.compareTo(second)
}

/** The default shadow colour (androidx.compose.ui.draw's DefaultShadowColor, black). */
object km1 {
    @JvmField val a: Long = Color.Black.value.toLong()
}

/** Alignment constants of the report header: c the header box (top start), g the tab and button boxes (centre), g0 rows (centre vertically). */
object fw {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
}

/** RectangleShape. */
object gg3 {
    @JvmField val Q: Shape = RectangleShape
}

/** Row measure policy. */
object ts3 {
    @Composable @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
        ColumnLayouts.rememberLayout(horizontalArrangement, verticalAlignment)
}

/** Node updater steps and lower-casing under the shrinker's outline name. */
object pz {
    @JvmStatic fun <T> u(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, composer2: Composer, initializer: Function1<T, kotlin.Unit>) =
        StringFormatter.setNodeUpdate(keyHash, composer, setKeyHash, composer2, initializer)
    @JvmStatic fun q(locale: Locale, text: String, locale2: Locale): String = text.lowercase(locale)
}

/** androidx.compose.ui.graphics.Color(long) as a packed value. */
object z35 {
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
}
