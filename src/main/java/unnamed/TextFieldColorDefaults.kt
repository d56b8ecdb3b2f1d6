package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Java callers' name for material3 OutlinedTextFieldDefaults.colors in its shrunk form: the callers set slots 3/4
 * (focused/unfocused container) and 7/8 (focused/unfocused border); the slots left at 0 keep the defaults.
 */
object TextFieldColorDefaults {
    @JvmStatic
    fun colors(c0: Long, c1: Long, c2: Long, focusedContainer: Long, unfocusedContainer: Long, c5: Long, c6: Long, focusedBorder: Long, unfocusedBorder: Long, c9: Long, c10: Long, c11: Long, c12: Long, composer: Composer, defaults: Int): TextFieldColors =
        ComposableCalls.get(composer) { OutlinedTextFieldDefaults.colors(focusedContainerColor = Color(focusedContainer.toULong()), unfocusedContainerColor = Color(unfocusedContainer.toULong()), focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong())) }
}
