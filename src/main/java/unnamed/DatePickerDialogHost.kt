package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for material3's DatePickerDialog (onDismissRequest, confirm button, modifier, dismiss button, shape, colors, properties, content). */
object DatePickerDialogHost {
    @JvmStatic fun datePickerDialog(onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, shape: Any?, colors: Any?, properties: Any?, content: Any, composer: Composer, changed: Int) =
        no0.a(onDismissRequest, confirmButton, modifier, dismissButton, shape, colors, properties, content, composer, changed)
}
