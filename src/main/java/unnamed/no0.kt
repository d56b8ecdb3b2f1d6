/*
 * Adapts untyped arguments to material3's DatePickerDialog: the dismiss callback, the confirm and
 * dismiss button lambdas and the content arrive as plain objects and are cast and wrapped so each
 * runs under the current composer.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shrinker name for material3's DatePickerDialog (onDismissRequest, confirm button, modifier, dismiss button, shape, colors, properties, content). */
@OptIn(ExperimentalMaterial3Api::class)
object no0 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, shape: Any?, colors: Any?, properties: Any?, content: Any, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            // This cast throws ClassCastException when confirmButton is not a function of a
            // composer and an int.
            val confirm = confirmButton as Function2<Composer, Int, Any?>
            // A null dismissButton stays null, so the dialog shows no dismiss button.
            val dismiss = dismissButton as Function2<Composer, Int, Any?>?
            DatePickerDialog({ onDismissRequest.invoke() }, { confirm.invoke(currentComposer, 0) }, modifier ?: Modifier,
                dismissButton = dismiss?.let { d -> { d.invoke(currentComposer, 0) } }) { ComposableCalls.invoke3(content, this, currentComposer) }
        }
}
