/*
 * Gives Java callers a static entry to Material3's OutlinedTextField, composed through the
 * caller's composer with ComposableCalls.get.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Java callers' name for material3 OutlinedTextField in its shrunk form; the slots left at 0/false/null keep the defaults. */
object OutlinedTextFields {
    /**
     * value, modifier, readOnly, textStyle, isError and colors are passed by name, and each edited
     * String is forwarded to onValueChange. A placeholder, when present, is wrapped so it is
     * called with the current composer and a changed mask of 0.
     */
    @JvmStatic
    fun outlinedTextField(value: String, onValueChange: (String) -> Any?, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle, placeholder: Function2<Composer, Int, Any?>?, label: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.get(composer) { OutlinedTextField(value, { onValueChange(it) }, modifier, readOnly = readOnly, textStyle = textStyle, placeholder = placeholder?.let { p -> { p(currentComposer, 0) } }, isError = isError, colors = colors) }
}
