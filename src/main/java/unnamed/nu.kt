/*
 * Helpers that never return normally: callers use them for failed checks, two of them throw
 * IllegalArgumentException and one hands its message to ErrorLog.logError.
 */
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

/** Shrinker name for the failed check that throws IllegalStateException(message). */
object nu {
    /**
     * Declared to return Nothing, so Kotlin treats code after a call to i as unreachable and
     * relies on logError never returning normally.
     */
    @JvmStatic fun i(message: String): Nothing = ErrorLog.logError(message)
    /**
     * Throws IllegalArgumentException with the message, like e.
     */
    @JvmStatic fun g(message: String): Nothing = throw IllegalArgumentException(message)
    /** The failed argument check: throws IllegalArgumentException(message). */
    @JvmStatic fun e(message: String): Nothing = throw IllegalArgumentException(message)
}
