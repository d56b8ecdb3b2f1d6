/*
 * Builds the birth date dialog's confirm TextButton from the captured picker state and callbacks;
 * the selection is read on each tap, not when the button composes, so the button sends whatever
 * day is selected at that moment.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R
import java.time.Instant
import java.time.ZoneOffset

/** The birth date dialog's confirm button: the picked day (the picker's UTC midnight) as a LocalDate; no pick just closes. */
@OptIn(ExperimentalMaterial3Api::class)
class BirthDatePickerLambda(
    private val pickerState: DatePickerState,
    private val onDateSelected: Function1<Any?, Any?>,
    private val onDismiss: Function0<Any?>,
    private val fontFamily: FontFamily,
    private val variant: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        TextButton({
            val millis = pickerState.selectedDateMillis
            // Reading the millis at UTC keeps the picked day: 86,400,000 ms is midnight one day
            // after the epoch and stays that day, while a zone five hours behind would give the
            // evening before.
            if (millis != null) onDateSelected.invoke(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()) else onDismiss.invoke()
        }) { Text(stringResource(R.string.personal_info_confirm), fontFamily = fontFamily) }
    }
}
