package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Shrinker's merged holder: render is material3's one-row snackbar layout (its own is private): the text, then the
 * action in its text style and colour, then the dismiss action in its colour; either action may be absent.
 */
object ComposeCallRenderer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(text: Function2<*, *, *>, action: Function2<*, *, *>?, dismissAction: Function2<*, *, *>?, actionTextStyle: TextStyle, actionColor: Long,
        dismissActionColor: Long, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f).padding(vertical = 14.dp)) { slot(text) }
                if (action != null) {
                    CompositionLocalProvider(LocalContentColor provides Color(actionColor.toULong()), LocalTextStyle provides actionTextStyle) { slot(action) }
                }
                if (dismissAction != null) {
                    CompositionLocalProvider(LocalContentColor provides Color(dismissActionColor.toULong())) { slot(dismissAction) }
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    private fun slot(content: Function2<*, *, *>) {
        (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
