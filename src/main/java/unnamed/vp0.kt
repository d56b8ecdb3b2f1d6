/*
 * Gives Java code material3's remembered date picker state, with an optional date in milliseconds
 * that starts out selected.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer

/** Shrinker name for material3's rememberDatePickerState(initialSelectedDateMillis). */
@OptIn(ExperimentalMaterial3Api::class)
object vp0 {
    /**
     * With null millis, no date starts out selected.
     */
    @JvmStatic fun p(initialSelectedDateMillis: Long?, composer: Composer): DatePickerState =
        ComposableCalls.get(composer) { rememberDatePickerState(initialSelectedDateMillis) }
}
