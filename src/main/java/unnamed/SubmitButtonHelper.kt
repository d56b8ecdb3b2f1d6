/*
 * Draws a material3 Button with 25 dp rounded corners, a white container and black content around
 * one Text in the given font and size; a click calls onClick and discards its result.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The welcome screen's white pill button with its label in the screen's typography. */
object SubmitButtonHelper {
    /**
     * fontSize is a TextUnit's packed Long, and the TextUnit constructor taking it is internal to
     * Compose, hence these suppressions.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun submitButton(text: String, font: FontFamily, fontSize: Long, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Button({ onClick() }, modifier, shape = RoundedCornerShape(25.dp), colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)) {
            Text(text, fontFamily = font, fontSize = TextUnit(fontSize))
        }
    }
}
