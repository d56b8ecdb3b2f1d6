package unnamed

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Shrinker name for material3's TextField with keyboard options and actions: value, onValueChange,
 * modifier, readOnly, textStyle, placeholder, leading icon (null), keyboard options, keyboard actions,
 * singleLine, maxLines, minLines, interaction source (null), colors.
 */
object lj3 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle, placeholder: Any?, leadingIcon: Any?, keyboardOptions: r72, keyboardActions: p72, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            val onChange = onValueChange as Function1<String, Any?>
            TextField(value, { onChange.invoke(it) }, modifier, readOnly = readOnly, textStyle = textStyle, placeholder = slot(placeholder),
                keyboardOptions = keyboardOptions.options, keyboardActions = keyboardActions.actions, singleLine = singleLine, maxLines = if (singleLine) 1 else if (mask and (1 shl 18) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (mask and (1 shl 19) != 0) 1 else minLines, colors = colors)
        }

    /** A composable slot as Java hands it over (a ComposableLambda or null). */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = (content as Function2<Composer, Int, Any?>?)?.let { body -> { body.invoke(currentComposer, 0) } }
}
