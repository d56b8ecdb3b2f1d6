/*
 * Draws a 36 dp box with a centred white eye icon. It shows VisibilityOff when hidden is true and
 * Visibility otherwise, so the icon reflects the memory panel's hidden state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** Content of MemoryToggleRow: the eye icon, crossed out while the memory panel is hidden. */
class ToggleRowContent(private val hidden: Boolean, private val fontFamily: FontFamily) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.get(composer) {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
            // With contentDescription null, accessibility services get no label from the icon
            // itself.
            Icon(if (hidden) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null, tint = Color.White)
        }
    }
}
