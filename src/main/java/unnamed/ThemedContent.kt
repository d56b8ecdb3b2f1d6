package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** The app's theme around a composable slot drawn outside the app's content (the share capture's own ComposeView). */
object ThemedContent {
    /** The app content's dark colour scheme (AppContentFactory's background, repeated here). */
    private val Background = Color(0xFF1E1F24)

    @JvmStatic
    fun render(content: ComposableLambda, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        MaterialTheme(colorScheme = darkColorScheme(background = Background, surface = Background)) {
            content.invoke(currentComposer, 0)
        }
    }
}
