package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

/** Shrinker's merged holder: screenContent is material3's date picker content, drawn through its public DatePicker. */
object FollowupComposableHost {
    /**
     * The picker over [yearRange] showing [displayedMonthMillis] with [selectedDateMillis] chosen; a day picked or a
     * month turned is reported to the callers' callbacks. The calendar model is the picker's own.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun screenContent(selectedDateMillis: Long?, displayedMonthMillis: Long, onDateSelectionChange: Function1<Any?, *>, onDisplayedMonthChange: Function1<Any?, *>,
        @Suppress("UNUSED_PARAMETER") calendarModel: Any?, yearRange: IntRange, dateFormatter: DatePickerFormatter, selectableDates: SelectableDates, colors: DatePickerColors,
        composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            val state = rememberDatePickerState(selectedDateMillis, displayedMonthMillis, yearRange, DisplayMode.Picker, selectableDates)
            LaunchedEffect(state) { snapshotFlow { state.selectedDateMillis }.drop(1).collect { onDateSelectionChange.invoke(it) } }
            LaunchedEffect(state) { snapshotFlow { state.displayedMonthMillis }.drop(1).collect { onDisplayedMonthChange.invoke(it) } }
            DatePicker(state, dateFormatter = dateFormatter, colors = colors, title = null, headline = null, showModeToggle = false)
        }
}
