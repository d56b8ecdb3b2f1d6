/*
 * Gives Java callers a static rememberDatePickerState that hands the initial selection millis and
 * composer to vp0.p and returns its DatePickerState.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer

/** Java callers' name for material3's rememberDatePickerState(initialSelectedDateMillis). */
@OptIn(ExperimentalMaterial3Api::class)
object DatePickerStateHelper {
    @JvmStatic fun rememberDatePickerState(initialSelectedDateMillis: Long?, composer: Composer): DatePickerState = vp0.p(initialSelectedDateMillis, composer)
}
