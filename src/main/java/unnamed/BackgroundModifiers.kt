/*
 * Gives Java callers static forms of Compose's background modifier. background and k paint a solid
 * colour from its packed value, and backgroundBrush paints a brush under a shape.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.foundation.background (a colour, or a brush; a null shape is the rectangle). */
object BackgroundModifiers {
    /**
     * color is a Color's packed value held in a Long, as ArgbColors.color returns it; toULong
     * keeps the bits as they are, so a negative Long still gives the same colour.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /**
     * A null shape becomes RectangleShape, so backgroundBrush(m, brush, null, 0) paints the brush
     * across the whole bounds.
     */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
    /**
     * Gives the same modifier as background for the same arguments.
     */
    @JvmStatic fun k(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
