/*
 * Each class implements the Function2 or Function3 shape of a composable lambda, taking a Composer
 * and a changed flag (plus a ColumnScope for sheet content), so a caller can hand an instance over
 * as sheet or dialog content; its body runs through ComposableCalls.run with that composer. All
 * editable state lives in MutableState<Any?> holders that the caller owns. Fields and lists write
 * the typed text or the picked value into them, and the buttons read the values back, cast them,
 * and pass them to the caller's callbacks. Leaving a sheet is done only through those callbacks.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.ui.onboarding.OnboardingCity
import java.time.Instant
import java.time.ZoneOffset

// Contents of the personal info screen's sheets and dialogs (OnboardingScreenKt2): black text on the white
// sheets the screen opens, in the screen's font.

private val SheetText = Color(0xFF1A1A1A)
/**
 * Half-transparent SheetText, used for placeholders, notes and unselected time values.
 */
private val SheetHint = SheetText.copy(alpha = 0.5f)

/**
 * size is in sp. The color defaults to SheetText, so callers pass a color only for hint text or
 * white button text.
 */
private fun sheetStyle(fontFamily: FontFamily, size: Int, color: Color = SheetText) = TextStyle(fontFamily = fontFamily, fontSize = size.sp, color = color)

@Composable
private fun SheetButton(label: String, fontFamily: FontFamily, modifier: Modifier = Modifier, onClick: () -> kotlin.Unit) {
    // fillMaxWidth is chained after the caller's modifier, so any padding passed in is kept and
    // the button still spans the sheet.
    Button(onClick, modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = SheetText, contentColor = Color.White)) {
        // White is set in the style as well, because a TextStyle color takes precedence over the
        // button's content color and the default here would be SheetText.
        Text(label, style = sheetStyle(fontFamily, 15, Color.White))
    }
}

/** The name sheet: a field seeded with the current name and a button that hands the typed name on. */
class NoteSheetContent(private val fontFamily: FontFamily, private val name: MutableState<Any?>, private val onSave: ri1, private val variant: Int) :
    Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.personal_info_name), style = sheetStyle(fontFamily, 17))
            // The holder must already hold a String, or the cast throws. Each keystroke is written
            // straight into the holder, so the button below always reads the latest text.
            OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), textStyle = sheetStyle(fontFamily, 16), singleLine = true)
            // The text is passed on exactly as typed; nothing here trims it or rejects a blank
            // name.
            SheetButton(stringResource(R.string.personal_info_update_btn), fontFamily, Modifier.padding(bottom = 16.dp)) { onSave.invoke(name.value as String) }
        }
    }
}

/** The date picker dialog's confirm button: the picked day (the picker's UTC midnight) as a LocalDate; no pick just closes. */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerConfirmButton(private val pickerState: DatePickerState, private val onDateSelected: ri1, private val onDismiss: pi1, private val variant: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        TextButton({
            // The picker reports the picked day as milliseconds at midnight UTC, or null when no
            // day is picked.
            val millis = pickerState.selectedDateMillis
            // The conversion uses UTC, not the device zone, to keep the day intact: at UTC-5,
            // midnight UTC falls at 19:00 on the previous day, which would shift the date back by
            // one.
            if (millis != null) onDateSelected.invoke(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()) else onDismiss.invoke()
        }) { Text(stringResource(R.string.personal_info_confirm)) }
    }
}

/** A dialog's dismiss button (variant 4: the date picker's cancel). */
class LambdaDismiss(private val onDismiss: pi1, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The label is always the cancel string, whatever variant is stored.
        TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.personal_info_cancel)) }
    }
}

/** The date picker dialog's content. */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(private val pickerState: DatePickerState, private val variant: Int) : Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    /**
     * The confirm button reads this same pickerState, so it sees whatever day this picker
     * selected.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) { DatePicker(pickerState) }
}

/**
 * The birth time sheet: an hour list (0-23) and a minute list (0-59) side by side, opening at the given time.
 * Picking an hour with no minute yet sets the minute to 0; the button hands both on.
 */
class TimePickerSheetContent(private val fontFamily: FontFamily, private val onConfirm: Function2<Any?, Any?, Any?>, private val selectedHour: MutableState<Any?>, private val selectedMinute: MutableState<Any?>, private val hourListState: LazyListState, private val minuteListState: LazyListState, private val hour: Int?, private val variant: Int) :
    Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.personal_info_time_title), style = sheetStyle(fontFamily, 17))
            Row(Modifier.fillMaxWidth().height(220.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Equal weights split the row into two columns of the same width. A null selection
                // highlights no hour.
                TimeColumn(Modifier.weight(1f), hourListState, 24, selectedHour.value as Int?) { h ->
                    selectedHour.value = h
                    // This makes a chosen hour yield a full time. Picking 7 with no minute gives
                    // (7, 0), while a minute already chosen is kept.
                    if (selectedMinute.value == null) selectedMinute.value = 0
                }
                // Picking only a minute leaves the hour as it was, which may still be null.
                TimeColumn(Modifier.weight(1f), minuteListState, 60, selectedMinute.value as Int?) { m -> selectedMinute.value = m }
            }
            SheetButton(stringResource(R.string.personal_info_confirm), fontFamily, Modifier.padding(bottom = 16.dp)) {
                // Either value can be null when nothing was picked; onConfirm receives them
                // unchecked.
                onConfirm.invoke(selectedHour.value, selectedMinute.value)
            }
        }
    }

    @Composable
    private fun TimeColumn(modifier: Modifier, listState: LazyListState, count: Int, selected: Int?, onPick: (Int) -> kotlin.Unit) {
        // The list state comes from the caller, so the caller decides where each column starts
        // scrolled.
        LazyColumn(modifier, listState) {
            // items(count) yields indexes 0 to count-1, so each row's value is its index.
            items(count) { value ->
                Box(Modifier.fillMaxWidth().clickable { onPick(value) }.padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
                    // "%02d" pads single digits, so 5 shows as "05". Only the row equal to
                    // selected is drawn at full color.
                    Text("%02d".format(value), style = sheetStyle(fontFamily, 17, if (value == selected) SheetText else SheetHint))
                }
            }
        }
    }
}

/**
 * The birth city sheet: a search field over the remembered query, the matching cities (a pick hides the keyboard
 * and hands the city on), a note when the device has no geocoder, and the two ways out without a city: clear the
 * city, or go by the device's zone.
 */
class CityPickerSheetContent(
    private val state: PersonalInfoSettingsUiState,
    private val fontFamily: FontFamily,
    private val geocoderAvailable: Boolean,
    private val scrollState: ScrollState,
    private val onDismiss: pi1,
    private val onUseCurrentLocation: pi1,
    private val query: MutableState<Any?>,
    private val onClearCity: pi1,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val results: MutableState<Any?>,
    private val searching: MutableState<Any?>,
    private val onCitySelected: ri1,
    private val variant: Int,
) : Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The query holder must hold a String and the results holder a List of cities. The second
        // cast is unchecked, so the element type is not verified when it runs.
        val text = query.value as String
        val cities = results.value as List<OnboardingCity>
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.personal_info_birth_city), style = sheetStyle(fontFamily, 17))
            // The placeholder falls back from the selected city's name to the stored birthplace,
            // and to empty text when neither is set.
            OutlinedTextField(text, { query.value = it }, Modifier.fillMaxWidth(), textStyle = sheetStyle(fontFamily, 16), singleLine = true,
                placeholder = { Text(state.selectedCity?.displayName ?: state.birthplace.orEmpty(), style = sheetStyle(fontFamily, 16, SheetHint)) })
            if (!geocoderAvailable) Text(stringResource(R.string.onboarding_location_geocoder_unavailable), style = sheetStyle(fontFamily, 13, SheetHint))
            // The result list is capped at 280dp and scrolls inside that area with the caller's
            // scroll state, so the buttons below stay visible.
            Column(Modifier.fillMaxWidth().heightIn(max = 280.dp).verticalScroll(scrollState)) {
                // While a search runs, the spinner replaces the no-results note, but any earlier
                // results are still listed below it.
                if (searching.value == true) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).size(24.dp), color = SheetText, strokeWidth = 2.dp)
                } else if (cities.isEmpty() && text.isNotBlank() && text.trim() != state.selectedCity?.displayName) {
                    Text(stringResource(R.string.onboarding_location_no_results), style = sheetStyle(fontFamily, 13, SheetHint))
                }
                cities.forEach { city ->
                    Text(city.displayName, style = sheetStyle(fontFamily, 16), modifier = Modifier.fillMaxWidth().clickable {
                        // Focus is cleared and the keyboard hidden before the city is handed on.
                        // The keyboard controller may be null, in which case only focus is
                        // cleared.
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onCitySelected.invoke(city)
                    }.padding(vertical = 12.dp))
                }
            }
            Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                // Both buttons only invoke callbacks; the query and results holders are left as
                // they are here.
                TextButton({ onClearCity.invoke() }) { Text(stringResource(R.string.onboarding_clear_city), style = sheetStyle(fontFamily, 14)) }
                TextButton({ onUseCurrentLocation.invoke() }) { Text(stringResource(R.string.personal_info_use_device_zone), style = sheetStyle(fontFamily, 14)) }
            }
        }
    }
}
