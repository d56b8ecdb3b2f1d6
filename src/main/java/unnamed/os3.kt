/*
 * Shape factories: a shared circle, rounded rectangles from a dp radius, a shape rounded only at
 * the bottom, and a pill; the ns3 wrappers compare equal when their wrapped shapes do.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import java.util.Locale

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker names for androidx.compose.foundation.shape: a CircleShape, b RoundedCornerShape(dp). */
object os3 {
    @JvmField val a: Shape = CircleShape
    /**
     * For example, b(8f) gives all four corners an 8 dp radius.
     */
    @JvmStatic fun b(radius: Float): ns3 = ns3(RoundedCornerShape(radius.dp))
    /**
     * The top corners are always square; mask bit 0 zeroes bottomStart and bit 1 zeroes bottomEnd,
     * e.g. d(16f, 16f, 2) rounds only the bottom-start corner.
     */
    @JvmStatic fun d(bottomStart: Float, bottomEnd: Float, mask: Int): Shape =
        RoundedCornerShape(0.dp, 0.dp, if (mask and 2 != 0) 0.dp else bottomEnd.dp, if (mask and 1 != 0) 0.dp else bottomStart.dp)
    /** A pill: RoundedCornerShape(50 percent). */
    @JvmStatic fun a(): ns3 = ns3(RoundedCornerShape(50))
}
