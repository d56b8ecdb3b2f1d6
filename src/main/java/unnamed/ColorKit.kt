package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The login screen's colour factory and its backdrop over the grid artwork. */
object ColorKit {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Fades the grid artwork into the login screen's background colour (LoginScreenKt.backgroundColor) towards the bottom. */
    @JvmStatic fun backdropLayer(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        val background = Color(0xFF1E1F24)
        Box(modifier.background(Brush.verticalGradient(0f to background.copy(alpha = 0f), 0.6f to background.copy(alpha = 0.4f), 1f to background)))
    }
}
