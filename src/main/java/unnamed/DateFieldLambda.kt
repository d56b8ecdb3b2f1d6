package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer

/** The birth date dialog's content: the material3 date picker on the given state. */
@OptIn(ExperimentalMaterial3Api::class)
class DateFieldLambda(private val pickerState: DatePickerState, private val variant: Int) : Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) { DatePicker(pickerState) }
}
