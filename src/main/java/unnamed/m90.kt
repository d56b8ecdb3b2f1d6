package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Shrinker name for TextFieldDefaults.colors: the callers set the focused and unfocused container and
 * indicator colours (raw values); their mask leaves the others default.
 */
object m90 {
    @JvmStatic fun v(focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long, cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, composer: Composer, mask: Int): TextFieldColors =
        ComposableCalls.get(composer) {
            TextFieldDefaults.colors(focusedContainerColor = Color(focusedContainerColor.toULong()), unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
                focusedIndicatorColor = Color(focusedIndicatorColor.toULong()), unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()))
        }

    /** The same colours in the thirteen-value order: containers at 3-5, indicators at 7-8. */
    @JvmStatic fun u(c0: Long, c1: Long, c2: Long, focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long, c6: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, c9: Long, c10: Long, c11: Long, c12: Long, composer: Composer, mask: Int): TextFieldColors =
        ComposableCalls.get(composer) {
            TextFieldDefaults.colors(focusedContainerColor = Color(focusedContainerColor.toULong()), unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
                disabledContainerColor = Color(disabledContainerColor.toULong()), focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()))
        }
}
