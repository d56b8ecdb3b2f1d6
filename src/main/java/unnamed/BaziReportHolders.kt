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








/** Dp comparison (values in dp); a j01 boxes one Dp value (a) and compares by it. */
class j01(@JvmField val a: Float) : Comparable<j01> {
    override fun compareTo(other: j01): Int = a.compareTo(other.a)

    companion object {
    @JvmStatic fun b(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** The default shadow colour (androidx.compose.ui.draw's DefaultShadowColor, black). */
object km1 {
    @JvmField val a: Long = Color.Black.value.toLong()
}





